/*
 * Binds the activity_logistics_info layout: twelve named views, including a TitleBarView, two
 * LinearLayout groups and a RecyclerView, held beside the LinearLayout root. bind looks them up in
 * a fixed order, and each null result goes through missing, which throws a NullPointerException
 * naming the id instead of returning. The inflate overloads inflate detached, optionally add the
 * root to a parent and then call bind. The holder is built only after every lookup succeeds, and
 * its fields never change.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final TextView tvLogisticsType;
   public final TextView tvReceiverInfo;
   public final TextView tvReceiverAddress;
   public final LinearLayout llPickupInfo;
   public final TextView tvIsPicked;
   public final TextView tvPickerInfo;
   public final TextView tvNoExpressInfo;
   public final LinearLayout llLogisticsInfo;
   public final TextView tvExpressName;
   public final TextView tvExpressNumber;
   public final RecyclerView rvExpressInfo;

   /**
    * Private; reached only from bind once all twelve views are found. The argument order in bind
    * must match this parameter list, because most parameters share the type TextView or
    * LinearLayout and a swap would compile.
    */
   private ActivityLogisticsInfoBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvLogisticsType, TextView tvReceiverInfo, TextView tvReceiverAddress, LinearLayout llPickupInfo, TextView tvIsPicked, TextView tvPickerInfo, TextView tvNoExpressInfo, LinearLayout llLogisticsInfo, TextView tvExpressName, TextView tvExpressNumber, RecyclerView rvExpressInfo) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.tvLogisticsType = tvLogisticsType;
      this.tvReceiverInfo = tvReceiverInfo;
      this.tvReceiverAddress = tvReceiverAddress;
      this.llPickupInfo = llPickupInfo;
      this.tvIsPicked = tvIsPicked;
      this.tvPickerInfo = tvPickerInfo;
      this.tvNoExpressInfo = tvNoExpressInfo;
      this.llLogisticsInfo = llLogisticsInfo;
      this.tvExpressName = tvExpressName;
      this.tvExpressNumber = tvExpressNumber;
      this.rvExpressInfo = rvExpressInfo;
   }

   public static ActivityLogisticsInfoBinding bind(View rootView) {
      // id is reassigned before each lookup, so the missing call receives the id that just failed.
      int id;
      id = R.id.title_bar_view;
      // The explicit cast throws ClassCastException if a view with this id exists but is not a
      // TitleBarView.
      TitleBarView titleBarView = (TitleBarView) rootView.findViewById(id);
      // missing never returns normally; writing the call as a return lets each check leave bind in
      // one statement while still typing as a binding.
      if (titleBarView == null) return missing(rootView, id);
      id = R.id.tv_logistics_type;
      TextView tvLogisticsType = (TextView) rootView.findViewById(id);
      if (tvLogisticsType == null) return missing(rootView, id);
      id = R.id.tv_receiver_info;
      TextView tvReceiverInfo = (TextView) rootView.findViewById(id);
      if (tvReceiverInfo == null) return missing(rootView, id);
      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = (TextView) rootView.findViewById(id);
      if (tvReceiverAddress == null) return missing(rootView, id);
      id = R.id.ll_pickup_info;
      LinearLayout llPickupInfo = (LinearLayout) rootView.findViewById(id);
      if (llPickupInfo == null) return missing(rootView, id);
      id = R.id.tv_is_picked;
      TextView tvIsPicked = (TextView) rootView.findViewById(id);
      if (tvIsPicked == null) return missing(rootView, id);
      id = R.id.tv_picker_info;
      TextView tvPickerInfo = (TextView) rootView.findViewById(id);
      if (tvPickerInfo == null) return missing(rootView, id);
      id = R.id.tv_no_express_info;
      TextView tvNoExpressInfo = (TextView) rootView.findViewById(id);
      if (tvNoExpressInfo == null) return missing(rootView, id);
      id = R.id.ll_logistics_info;
      LinearLayout llLogisticsInfo = (LinearLayout) rootView.findViewById(id);
      if (llLogisticsInfo == null) return missing(rootView, id);
      id = R.id.tv_express_name;
      TextView tvExpressName = (TextView) rootView.findViewById(id);
      if (tvExpressName == null) return missing(rootView, id);
      id = R.id.tv_express_number;
      TextView tvExpressNumber = (TextView) rootView.findViewById(id);
      if (tvExpressNumber == null) return missing(rootView, id);
      id = R.id.rv_express_info;
      RecyclerView rvExpressInfo = (RecyclerView) rootView.findViewById(id);
      if (rvExpressInfo == null) return missing(rootView, id);
      // Reached only when all twelve lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityLogisticsInfoBinding((LinearLayout) rootView, titleBarView, tvLogisticsType, tvReceiverInfo, tvReceiverAddress, llPickupInfo, tvIsPicked, tvPickerInfo, tvNoExpressInfo, llLogisticsInfo, tvExpressName, tvExpressNumber, rvExpressInfo);
   }

   /**
    * Declared to return the binding type only so that callers can write return missing(...); every
    * call throws. Example: a layout without rv_express_info arrives here with
    * R.id.rv_express_info, and the message ends with a name of the form
    * package:id/rv_express_info.
    */
   private static ActivityLogisticsInfoBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityLogisticsInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static ActivityLogisticsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates detached but passes the parent so the root gets layout parameters for it; passing
      // true instead would make inflate return the parent, not the layout root.
      View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
      if (attachToParent) {
         // Needs a non-null parent when attachToParent is true; otherwise this call throws
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
