/*
 * Binds the activity_coze_chat layout: a TitleBarView and two TextViews under a LinearLayout root.
 * bind checks title_bar_view, tv_content and tv_reasoning_content in that order and returns only
 * when all three are found; otherwise it reports the first one missing. inflate turns the layout
 * resource into views and runs bind.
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

public final class ActivityCozeChatBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final TextView tvContent;
   public final TextView tvReasoningContent;

   private ActivityCozeChatBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvContent, TextView tvReasoningContent) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.tvContent = tvContent;
      this.tvReasoningContent = tvReasoningContent;
   }

   public static ActivityCozeChatBinding bind(View rootView) {
      int id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView)rootView.findViewById(id);
      if (titleBarView != null) {
         id = R.id.tv_content;
         TextView tvContent = (TextView)rootView.findViewById(id);
         if (tvContent != null) {
            id = R.id.tv_reasoning_content;
            TextView tvReasoningContent = (TextView)rootView.findViewById(id);
            if (tvReasoningContent != null) {
               return new ActivityCozeChatBinding((LinearLayout)rootView, titleBarView, tvContent, tvReasoningContent);
            }
         }
      }

      // If tv_content is found but tv_reasoning_content is not, id already holds
      // R.id.tv_reasoning_content, so that name goes into the message. getResourceName itself
      // needs the id to exist in the root's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityCozeChatBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityCozeChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here; addView does it when attachToParent is true, and parent
      // must then be non-null.
      View root = inflater.inflate(R.layout.activity_coze_chat, parent, false);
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
