/*
 * Binds the feedback screen: a title bar and a FrameLayout, fl_fragment_container. inflate builds
 * the layout and calls bind. bind finds both views in order, and missing throws for the first
 * absent ID. The root must be a LinearLayout, because bind casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

public final class ActivityFeedbackBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final FrameLayout flFragmentContainer;

   private ActivityFeedbackBinding(LinearLayout rootView, TitleBarView titleBarView, FrameLayout flFragmentContainer) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.flFragmentContainer = flFragmentContainer;
   }

   public static ActivityFeedbackBinding bind(View rootView) {
      int id;
      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) rootView.findViewById(id);
      // Returning the call to missing, which always throws, ends bind here, so the second lookup
      // runs only when the title bar exists.
      if (titleBarView == null) return missing(rootView, id);
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (flFragmentContainer == null) return missing(rootView, id);
      // Reached only when both views were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, titleBarView, flFragmentContainer);
   }

   /**
    * Throws with the resource name of id; the return type exists only so the call can stand in a
    * return statement.
    */
   private static ActivityFeedbackBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching; parent, if given, still shapes the root's layout
      // params.
      View root = inflater.inflate(R.layout.activity_feedback, parent, false);
      // parent must be non-null here, since addView is called on it directly.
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
