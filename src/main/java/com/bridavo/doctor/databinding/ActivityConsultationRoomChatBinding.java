/*
 * Gives typed, null-checked access to the three required children of the
 * activity_consultation_room_chat layout. bind looks up each id under the given root in a fixed
 * order and stops at the first one that is absent. Both inflate overloads build the view tree and
 * then run bind on it, so a binding only exists when all three fields are non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.GroupChatLayout;

public final class ActivityConsultationRoomChatBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final GroupChatLayout chatLayout;
   public final TitleBarView titleBarView;
   public final TextView tvNewApply;

   private ActivityConsultationRoomChatBinding(LinearLayout rootView, GroupChatLayout chatLayout, TitleBarView titleBarView, TextView tvNewApply) {
      this.rootView = rootView;
      this.chatLayout = chatLayout;
      this.titleBarView = titleBarView;
      this.tvNewApply = tvNewApply;
   }

   public static ActivityConsultationRoomChatBinding bind(View rootView) {
      // id always holds the id searched for last, so when a lookup returns null and control drops
      // out of the nested checks, it names the missing view. For example, if only tv_new_apply is
      // absent, the message ends with that id's resource name.
      int id = R.id.chat_layout;
      GroupChatLayout chatLayout = (GroupChatLayout)rootView.findViewById(id);
      if (chatLayout != null) {
         id = R.id.title_bar_view;
         TitleBarView titleBarView = (TitleBarView)rootView.findViewById(id);
         if (titleBarView != null) {
            id = R.id.tv_new_apply;
            TextView tvNewApply = (TextView)rootView.findViewById(id);
            if (tvNewApply != null) {
               return new ActivityConsultationRoomChatBinding((LinearLayout)rootView, chatLayout, titleBarView, tvNewApply);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityConsultationRoomChatBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityConsultationRoomChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attaching is left to addView below, so parent may be null only when attachToParent is
      // false.
      View root = inflater.inflate(R.layout.activity_consultation_room_chat, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
