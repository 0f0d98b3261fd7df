/*
 * Wraps the inflated activity_consultation_room layout, whose root must itself be a LinearLayout,
 * so callers get it typed without a cast of their own. Both inflate overloads end in bind, which
 * builds the instance, and getRoot hands back that same root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import java.util.Objects;

public final class ActivityConsultationRoomBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final LinearLayout llRoot;

   private ActivityConsultationRoomBinding(LinearLayout rootView, LinearLayout llRoot) {
      this.rootView = rootView;
      this.llRoot = llRoot;
   }

   public static ActivityConsultationRoomBinding bind(View rootView) {
      Objects.requireNonNull(rootView, "rootView");
      // No child lookup happens here: llRoot and rootView are the same object, and a root of any
      // other class fails with ClassCastException.
      LinearLayout llRoot = (LinearLayout)rootView;
      return new ActivityConsultationRoomBinding((LinearLayout)rootView, llRoot);
   }

   public static ActivityConsultationRoomBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityConsultationRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_consultation_room, parent, false);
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
