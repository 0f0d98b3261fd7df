/*
 * Holds typed references to the title bar, tab layout and view pager of the activity_service_order
 * layout, rooted in a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks the three ids in order and builds the instance only when all are found. A
 * missing view is routed to missing, which throws a NullPointerException naming the id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.bridavo.doctor.common.TitleBarView;
import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;

public final class ActivityServiceOrderBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final TabLayout tabLayout;
   public final ViewPager viewPager;

   private ActivityServiceOrderBinding(LinearLayout rootView, TitleBarView titleBarView, TabLayout tabLayout, ViewPager viewPager) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   /**
    * The lookups stop at the first null: if tab_layout is absent, title_bar_view was found,
    * view_pager is never looked up, and the exception names tab_layout.
    */
   public static ActivityServiceOrderBinding bind(View rootView) {
      int id;
      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) rootView.findViewById(id);
      if (titleBarView == null) return missing(rootView, id);
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) return missing(rootView, id);
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) return missing(rootView, id);
      return new ActivityServiceOrderBinding((LinearLayout) rootView, titleBarView, tabLayout, viewPager);
   }

   /**
    * The binding return type exists only so bind can write return missing(...); the method always
    * throws and never yields a value.
    */
   private static ActivityServiceOrderBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityServiceOrderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static ActivityServiceOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout root is inflated unattached so it is what gets returned; the parent, when
      // non-null, supplies layout params and receives the view only through addView.
      View root = inflater.inflate(R.layout.activity_service_order, parent, false);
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
