/*
 * Binds the feedback detail screen: a title bar and five TextViews for mold name, status, creation
 * time, description and opinion. inflate builds the layout and passes the root to bind. bind looks
 * the six IDs up in that order and stops at the first missing one by calling missing, which throws
 * with the resource name. Only a tree containing all six gives a binding, and its root must be a
 * LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final TextView tvMoldName;
   public final TextView tvStatus;
   public final TextView tvCreateTime;
   public final TextView tvDescription;
   public final TextView tvOpinion;

   /**
    * Private, so instances exist only after bind has found all six views.
    */
   private ActivityFeedbackDetailBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvMoldName, TextView tvStatus, TextView tvCreateTime, TextView tvDescription, TextView tvOpinion) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.tvMoldName = tvMoldName;
      this.tvStatus = tvStatus;
      this.tvCreateTime = tvCreateTime;
      this.tvDescription = tvDescription;
      this.tvOpinion = tvOpinion;
   }

   public static ActivityFeedbackDetailBinding bind(View rootView) {
      // id is reassigned before each lookup, so missing always receives the ID of the view that
      // was just not found.
      int id;
      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) rootView.findViewById(id);
      // Each check returns through missing, which throws, so later views are never searched once
      // one is absent; e.g. a missing tv_status means tv_create_time is never looked up.
      if (titleBarView == null) return missing(rootView, id);
      id = R.id.tv_mold_name;
      TextView tvMoldName = (TextView) rootView.findViewById(id);
      if (tvMoldName == null) return missing(rootView, id);
      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) return missing(rootView, id);
      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) return missing(rootView, id);
      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) return missing(rootView, id);
      id = R.id.tv_opinion;
      TextView tvOpinion = (TextView) rootView.findViewById(id);
      if (tvOpinion == null) return missing(rootView, id);
      // Reached only when all six lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, titleBarView, tvMoldName, tvStatus, tvCreateTime, tvDescription, tvOpinion);
   }

   /**
    * Never returns normally; the return type only allows return missing(...) in bind.
    */
   private static ActivityFeedbackDetailBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityFeedbackDetailBinding inflate(LayoutInflater inflater) {
      // No parent: the root is created detached and without container layout params.
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static ActivityFeedbackDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; when attachToParent is true, parent must be non-null for
      // addView below.
      View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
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
