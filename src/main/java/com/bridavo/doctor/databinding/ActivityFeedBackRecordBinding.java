/*
 * Binds the feedback record screen, made of a title bar and an included refresh list that is
 * exposed as a nested GlobalRefreshListBinding. inflate builds the layout and hands it to bind.
 * bind checks the two IDs in order and calls missing, which throws, for the first one absent. The
 * root must be a LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

public final class ActivityFeedBackRecordBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   /**
    * Nested binding of the include; its own views are accessed through it.
    */
   public final GlobalRefreshListBinding includeList;

   private ActivityFeedBackRecordBinding(LinearLayout rootView, TitleBarView titleBarView, GlobalRefreshListBinding includeList) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.includeList = includeList;
   }

   public static ActivityFeedBackRecordBinding bind(View rootView) {
      int id;
      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) rootView.findViewById(id);
      // missing always throws; its return type only lets this line end bind with a return, so
      // control never continues with a null view.
      if (titleBarView == null) return missing(rootView, id);
      id = R.id.include_list;
      View includeListView = rootView.findViewById(id);
      if (includeListView == null) return missing(rootView, id);
      // Called only once the include root exists; failures inside the nested bind propagate
      // unchanged.
      GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);
      return new ActivityFeedBackRecordBinding((LinearLayout) rootView, titleBarView, includeList);
   }

   /**
    * Declared to return the binding type so callers can write return missing(...); it never
    * returns normally.
    */
   private static ActivityFeedBackRecordBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityFeedBackRecordBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is created detached and without container layout params.
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static ActivityFeedBackRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; with attachToParent true, parent must be non-null for
      // addView.
      View root = inflater.inflate(R.layout.activity_feed_back_record, parent, false);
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
