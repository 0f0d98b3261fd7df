/*
 * Binds the activity_consumables_records layout: a TabLayout, a TitleBarView and a ViewPager under
 * a LinearLayout root. bind finds each one by id in that order and throws a NullPointerException
 * naming the first one absent. inflate builds the tree and hands it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityConsumablesRecordsBinding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * tabLayout and viewPager are only located here. Nothing in this class links them, so tabs and
    * pages stay unsynchronized until something connects them, for example with
    * TabLayout.setupWithViewPager.
    */
   public final TabLayout tabLayout;
   public final TitleBarView titleBarView;
   public final ViewPager viewPager;

   private ActivityConsumablesRecordsBinding(LinearLayout rootView, TabLayout tabLayout, TitleBarView titleBarView, ViewPager viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.titleBarView = titleBarView;
      this.viewPager = viewPager;
   }

   public static ActivityConsumablesRecordsBinding bind(View rootView) {
      int id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout)rootView.findViewById(id);
      if (tabLayout != null) {
         id = R.id.title_bar_view;
         TitleBarView titleBarView = (TitleBarView)rootView.findViewById(id);
         if (titleBarView != null) {
            id = R.id.view_pager;
            // This is the androidx.viewpager ViewPager, so a ViewPager2 under view_pager would
            // fail this cast with ClassCastException.
            ViewPager viewPager = (ViewPager)rootView.findViewById(id);
            if (viewPager != null) {
               return new ActivityConsumablesRecordsBinding((LinearLayout)rootView, tabLayout, titleBarView, viewPager);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityConsumablesRecordsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityConsumablesRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_consumables_records, parent, false);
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
