/*
 * Wraps one item_consultation_list hierarchy with a ConstraintLayout root and holds references to
 * fifteen views found inside it: five btn TextViews, a ConstraintLayout Group, an ImageView, a
 * LinearLayout, six further TextViews and a plain View. Callers inflate a new hierarchy, which is
 * handed to bind, or bind an existing root. bind looks up each id once in field order and throws
 * with the resource name of the first one that is missing, so every returned binding has all
 * fields non-null and no further lookups are needed.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemConsultationListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnCancelWz;

  public final TextView btnEnterRoom;

  public final TextView btnPay;

  public final TextView btnStartWz;

  public final TextView btnZjjj;

  /**
   * A ConstraintLayout Group is itself a view, which is why findViewById can find it; it applies
   * its visibility to the views it references.
   */
  public final Group groupBtn;

  public final ImageView ivAvatar;

  public final LinearLayout llBtn;

  public final TextView tvDoctorName;

  public final TextView tvOrderAmount;

  public final TextView tvOrderDate;

  public final TextView tvOrderNo;

  public final TextView tvOrgDept;

  public final TextView tvStatus;

  /**
   * Typed as plain View, so bind accepts any view class with this id and no cast can fail for it.
   */
  public final View vBottomLine;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ItemConsultationListBinding(ConstraintLayout rootView, TextView btnCancelWz,
      TextView btnEnterRoom, TextView btnPay, TextView btnStartWz, TextView btnZjjj, Group groupBtn,
      ImageView ivAvatar, LinearLayout llBtn, TextView tvDoctorName, TextView tvOrderAmount,
      TextView tvOrderDate, TextView tvOrderNo, TextView tvOrgDept, TextView tvStatus,
      View vBottomLine) {
    this.rootView = rootView;
    this.btnCancelWz = btnCancelWz;
    this.btnEnterRoom = btnEnterRoom;
    this.btnPay = btnPay;
    this.btnStartWz = btnStartWz;
    this.btnZjjj = btnZjjj;
    this.groupBtn = groupBtn;
    this.ivAvatar = ivAvatar;
    this.llBtn = llBtn;
    this.tvDoctorName = tvDoctorName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrgDept = tvOrgDept;
    this.tvStatus = tvStatus;
    this.vBottomLine = vBottomLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root gets no layout params from a container and is left unattached.
   */
  public static ItemConsultationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsultationListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the new item root rather than parent, which bind must
    // search; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsultationListBinding bind(View rootView) {

    int id;
    // Each failed lookup breaks out with id still naming the view that was not found; the return
    // is reached only if all fifteen succeed.
    missingId: {
      id = R.id.btn_cancel_wz;
      TextView btnCancelWz = rootView.findViewById(id);
      if (btnCancelWz == null) {
        break missingId;
      }

      id = R.id.btn_enter_room;
      TextView btnEnterRoom = rootView.findViewById(id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_start_wz;
      TextView btnStartWz = rootView.findViewById(id);
      if (btnStartWz == null) {
        break missingId;
      }

      id = R.id.btn_zjjj;
      TextView btnZjjj = rootView.findViewById(id);
      if (btnZjjj == null) {
        break missingId;
      }

      id = R.id.group_btn;
      // findViewById returns whatever view has this id, and the assignment casts it to Group; a
      // view of another class here throws ClassCastException instead of breaking out.
      Group groupBtn = rootView.findViewById(id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_org_dept;
      TextView tvOrgDept = rootView.findViewById(id);
      if (tvOrgDept == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast even though
      // every lookup succeeded.
      return new ItemConsultationListBinding((ConstraintLayout) rootView, btnCancelWz, btnEnterRoom,
          btnPay, btnStartWz, btnZjjj, groupBtn, ivAvatar, llBtn, tvDoctorName, tvOrderAmount,
          tvOrderDate, tvOrderNo, tvOrgDept, tvStatus, vBottomLine);
    }
    // Example: if tv_order_no is absent, the eleven lookups before it have passed, id holds
    // tv_order_no, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
