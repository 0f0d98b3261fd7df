/*
 * Binds the activity_consumables_add layout to six directly held views plus one included
 * sub-layout, which is wrapped in its own GlobalRefreshListBinding. bind searches for every
 * required id under the root in a fixed sequence and throws on the first one missing, naming it.
 * inflate creates the tree from the layout resource and passes it to bind. All fields are final
 * and are set once through the private constructor.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityConsumablesAddBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView btnApplyRecords;
   public final ImageView btnBack;
   public final TextView btnPay;
   /**
    * Holds a nested binding rather than a raw view, so the included layout's children are reached
    * through includeList instead of being looked up here.
    */
   public final GlobalRefreshListBinding includeList;
   public final TextView tvRecordCount;
   public final TextView tvRecordTitle;
   public final TextView tvTotalAmount;

   private ActivityConsumablesAddBinding(LinearLayout rootView, TextView btnApplyRecords, ImageView btnBack, TextView btnPay, GlobalRefreshListBinding includeList, TextView tvRecordCount, TextView tvRecordTitle, TextView tvTotalAmount) {
      this.rootView = rootView;
      this.btnApplyRecords = btnApplyRecords;
      this.btnBack = btnBack;
      this.btnPay = btnPay;
      this.includeList = includeList;
      this.tvRecordCount = tvRecordCount;
      this.tvRecordTitle = tvRecordTitle;
      this.tvTotalAmount = tvTotalAmount;
   }

   public static ActivityConsumablesAddBinding bind(View rootView) {
      int id = R.id.btn_apply_records;
      TextView btnApplyRecords = (TextView)rootView.findViewById(id);
      if (btnApplyRecords != null) {
         id = R.id.btn_back;
         ImageView btnBack = (ImageView)rootView.findViewById(id);
         if (btnBack != null) {
            id = R.id.btn_pay;
            TextView btnPay = (TextView)rootView.findViewById(id);
            if (btnPay != null) {
               id = R.id.include_list;
               // The include is found as a plain View with no cast. It is handed to
               // GlobalRefreshListBinding.bind before the remaining text views are searched, so
               // that binding is built even when a later lookup fails and this bind throws.
               View includeList = rootView.findViewById(id);
               if (includeList != null) {
                  GlobalRefreshListBinding includeListBinding = GlobalRefreshListBinding.bind(includeList);
                  id = R.id.tv_record_count;
                  TextView tvRecordCount = (TextView)rootView.findViewById(id);
                  if (tvRecordCount != null) {
                     id = R.id.tv_record_title;
                     TextView tvRecordTitle = (TextView)rootView.findViewById(id);
                     if (tvRecordTitle != null) {
                        id = R.id.tv_total_amount;
                        TextView tvTotalAmount = (TextView)rootView.findViewById(id);
                        if (tvTotalAmount != null) {
                           // The root is cast to LinearLayout only after every lookup has
                           // succeeded, so a root of another class gives ClassCastException rather
                           // than the missing-view message.
                           return new ActivityConsumablesAddBinding((LinearLayout)rootView, btnApplyRecords, btnBack, btnPay, includeListBinding, tvRecordCount, tvRecordTitle, tvTotalAmount);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the stored id into its
      // full resource name for the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityConsumablesAddBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityConsumablesAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_consumables_add, parent, false);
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
