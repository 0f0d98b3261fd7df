/*
 * Binds the activity_consumables_apply_detail layout to 32 typed fields: 25 TextViews, two
 * RecyclerViews, a ConstraintLayout Group, a TitleBarView and three plain Views. bind walks the
 * ids one by one in the same order as the constructor parameters, and each next lookup is nested
 * inside the previous null check. The first absent id ends the search and is reported by name in a
 * NullPointerException. inflate builds the tree from the layout resource and feeds it to bind, and
 * getRoot returns that root. No view content is set here; the class only locates views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityConsumablesApplyDetailBinding implements ViewBinding {
   /**
    * This is the same object as the view passed to bind. It is kept private and exposed through
    * getRoot with the LinearLayout type.
    */
   private final LinearLayout rootView;
   /**
    * btnPay, btnRefund and btnViewLogistics are typed and cast as TextView, so the layout must
    * give them TextView or a subclass of it, such as Button.
    */
   public final TextView btnPay;
   public final TextView btnRefund;
   public final TextView btnViewLogistics;
   /**
    * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
    * it references, so showing or hiding that set goes through this one field.
    */
   public final Group groupRefund;
   /**
    * Both RecyclerViews are only located here; this class sets no adapter or layout manager on
    * either of them.
    */
   public final RecyclerView rvConsumables;
   public final RecyclerView rvTfjl;
   /**
    * The cast at this field's lookup requires the view with id title_bar_view to be a TitleBarView
    * or a subclass of it.
    */
   public final TitleBarView titleBarView;
   public final TextView tvAddress;
   public final TextView tvAmount;
   public final TextView tvAmountLabel;
   public final TextView tvCopyOrder;
   public final TextView tvFkbh;
   public final TextView tvFkbhLabel;
   public final TextView tvFkfs;
   public final TextView tvFkfsLabel;
   public final TextView tvJjmxTitle;
   public final TextView tvOrderNo;
   public final TextView tvOrderNoLabel;
   public final TextView tvOrderStatus;
   public final TextView tvOrderTime;
   public final TextView tvOrderTimeLabel;
   public final TextView tvReceiverName;
   public final TextView tvTfje;
   public final TextView tvTfjeLabel;
   public final TextView tvTfjlLabel;
   public final TextView tvTfsj;
   public final TextView tvTfsjLabel;
   public final TextView tvZfsj;
   public final TextView tvZfsjLabel;
   /**
    * These three are typed as plain View and bind does no cast for them, so any widget class with
    * these ids is accepted.
    */
   public final View vAmountLine;
   public final View vOrderLine;
   public final View vRefundLine;

   /**
    * The constructor is private, so an instance can only come from bind or inflate, which pass
    * only non-null arguments. The parameters are positional and mostly TextView, so the call in
    * bind must list them in exactly this order. Swapping two TextView arguments would still
    * compile but would bind the wrong views.
    */
   private ActivityConsumablesApplyDetailBinding(LinearLayout rootView, TextView btnPay, TextView btnRefund, TextView btnViewLogistics, Group groupRefund, RecyclerView rvConsumables, RecyclerView rvTfjl, TitleBarView titleBarView, TextView tvAddress, TextView tvAmount, TextView tvAmountLabel, TextView tvCopyOrder, TextView tvFkbh, TextView tvFkbhLabel, TextView tvFkfs, TextView tvFkfsLabel, TextView tvJjmxTitle, TextView tvOrderNo, TextView tvOrderNoLabel, TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderTimeLabel, TextView tvReceiverName, TextView tvTfje, TextView tvTfjeLabel, TextView tvTfjlLabel, TextView tvTfsj, TextView tvTfsjLabel, TextView tvZfsj, TextView tvZfsjLabel, View vAmountLine, View vOrderLine, View vRefundLine) {
      this.rootView = rootView;
      this.btnPay = btnPay;
      this.btnRefund = btnRefund;
      this.btnViewLogistics = btnViewLogistics;
      this.groupRefund = groupRefund;
      this.rvConsumables = rvConsumables;
      this.rvTfjl = rvTfjl;
      this.titleBarView = titleBarView;
      this.tvAddress = tvAddress;
      this.tvAmount = tvAmount;
      this.tvAmountLabel = tvAmountLabel;
      this.tvCopyOrder = tvCopyOrder;
      this.tvFkbh = tvFkbh;
      this.tvFkbhLabel = tvFkbhLabel;
      this.tvFkfs = tvFkfs;
      this.tvFkfsLabel = tvFkfsLabel;
      this.tvJjmxTitle = tvJjmxTitle;
      this.tvOrderNo = tvOrderNo;
      this.tvOrderNoLabel = tvOrderNoLabel;
      this.tvOrderStatus = tvOrderStatus;
      this.tvOrderTime = tvOrderTime;
      this.tvOrderTimeLabel = tvOrderTimeLabel;
      this.tvReceiverName = tvReceiverName;
      this.tvTfje = tvTfje;
      this.tvTfjeLabel = tvTfjeLabel;
      this.tvTfjlLabel = tvTfjlLabel;
      this.tvTfsj = tvTfsj;
      this.tvTfsjLabel = tvTfsjLabel;
      this.tvZfsj = tvZfsj;
      this.tvZfsjLabel = tvZfsjLabel;
      this.vAmountLine = vAmountLine;
      this.vOrderLine = vOrderLine;
      this.vRefundLine = vRefundLine;
   }

   /**
    * Precondition: rootView must be this layout's LinearLayout root, or at least a view whose
    * subtree holds every id below. findViewById checks the view itself and all its descendants.
    * Where an id appears twice, it uses the first match of its depth-first search.
    */
   public static ActivityConsumablesApplyDetailBinding bind(View rootView) {
      // id is overwritten before each lookup and is left alone after a failure. Once the nesting
      // unwinds, it still holds the id whose lookup returned null.
      int id = R.id.btn_pay;
      TextView btnPay = (TextView)rootView.findViewById(id);
      if (btnPay != null) {
         id = R.id.btn_refund;
         TextView btnRefund = (TextView)rootView.findViewById(id);
         if (btnRefund != null) {
            id = R.id.btn_view_logistics;
            TextView btnViewLogistics = (TextView)rootView.findViewById(id);
            if (btnViewLogistics != null) {
               id = R.id.group_refund;
               // A view under group_refund that is not a ConstraintLayout Group fails this cast
               // with ClassCastException, not with the missing-view message.
               Group groupRefund = (Group)rootView.findViewById(id);
               if (groupRefund != null) {
                  id = R.id.rv_consumables;
                  // When both rv_consumables and rv_tfjl are absent, only rv_consumables is
                  // reported, because the search stops at the first null.
                  RecyclerView rvConsumables = (RecyclerView)rootView.findViewById(id);
                  if (rvConsumables != null) {
                     id = R.id.rv_tfjl;
                     RecyclerView rvTfjl = (RecyclerView)rootView.findViewById(id);
                     if (rvTfjl != null) {
                        id = R.id.title_bar_view;
                        TitleBarView titleBarView = (TitleBarView)rootView.findViewById(id);
                        if (titleBarView != null) {
                           id = R.id.tv_address;
                           TextView tvAddress = (TextView)rootView.findViewById(id);
                           if (tvAddress != null) {
                              id = R.id.tv_amount;
                              TextView tvAmount = (TextView)rootView.findViewById(id);
                              if (tvAmount != null) {
                                 id = R.id.tv_amount_label;
                                 TextView tvAmountLabel = (TextView)rootView.findViewById(id);
                                 if (tvAmountLabel != null) {
                                    id = R.id.tv_copy_order;
                                    // bind attaches no listeners to this view or to any other; it
                                    // only finds and casts them.
                                    TextView tvCopyOrder = (TextView)rootView.findViewById(id);
                                    if (tvCopyOrder != null) {
                                       id = R.id.tv_fkbh;
                                       // Value ids and their _label ids are looked up separately
                                       // and both are required, so a layout that drops only a
                                       // label still fails bind.
                                       TextView tvFkbh = (TextView)rootView.findViewById(id);
                                       if (tvFkbh != null) {
                                          id = R.id.tv_fkbh_label;
                                          TextView tvFkbhLabel = (TextView)rootView.findViewById(id);
                                          if (tvFkbhLabel != null) {
                                             id = R.id.tv_fkfs;
                                             TextView tvFkfs = (TextView)rootView.findViewById(id);
                                             if (tvFkfs != null) {
                                                id = R.id.tv_fkfs_label;
                                                TextView tvFkfsLabel = (TextView)rootView.findViewById(id);
                                                if (tvFkfsLabel != null) {
                                                   id = R.id.tv_jjmx_title;
                                                   TextView tvJjmxTitle = (TextView)rootView.findViewById(id);
                                                   if (tvJjmxTitle != null) {
                                                      id = R.id.tv_order_no;
                                                      TextView tvOrderNo = (TextView)rootView.findViewById(id);
                                                      if (tvOrderNo != null) {
                                                         id = R.id.tv_order_no_label;
                                                         TextView tvOrderNoLabel = (TextView)rootView.findViewById(id);
                                                         if (tvOrderNoLabel != null) {
                                                            id = R.id.tv_order_status;
                                                            // Each further requirement adds one level of
                                                            // nesting. Adding a new required view needs a lookup
                                                            // inside the innermost check, a constructor
                                                            // parameter and a matching argument in the same
                                                            // position.
                                                            TextView tvOrderStatus = (TextView)rootView.findViewById(id);
                                                            if (tvOrderStatus != null) {
                                                               id = R.id.tv_order_time;
                                                               TextView tvOrderTime = (TextView)rootView.findViewById(id);
                                                               if (tvOrderTime != null) {
                                                                  id = R.id.tv_order_time_label;
                                                                  TextView tvOrderTimeLabel = (TextView)rootView.findViewById(id);
                                                                  if (tvOrderTimeLabel != null) {
                                                                     id = R.id.tv_receiver_name;
                                                                     TextView tvReceiverName = (TextView)rootView.findViewById(id);
                                                                     if (tvReceiverName != null) {
                                                                        id = R.id.tv_tfje;
                                                                        TextView tvTfje = (TextView)rootView.findViewById(id);
                                                                        if (tvTfje != null) {
                                                                           id = R.id.tv_tfje_label;
                                                                           TextView tvTfjeLabel = (TextView)rootView.findViewById(id);
                                                                           if (tvTfjeLabel != null) {
                                                                              id = R.id.tv_tfjl_label;
                                                                              TextView tvTfjlLabel = (TextView)rootView.findViewById(id);
                                                                              if (tvTfjlLabel != null) {
                                                                                 id = R.id.tv_tfsj;
                                                                                 TextView tvTfsj = (TextView)rootView.findViewById(id);
                                                                                 if (tvTfsj != null) {
                                                                                    id = R.id.tv_tfsj_label;
                                                                                    TextView tvTfsjLabel = (TextView)rootView.findViewById(id);
                                                                                    if (tvTfsjLabel != null) {
                                                                                       id = R.id.tv_zfsj;
                                                                                       TextView tvZfsj = (TextView)rootView.findViewById(id);
                                                                                       if (tvZfsj != null) {
                                                                                          id = R.id.tv_zfsj_label;
                                                                                          TextView tvZfsjLabel = (TextView)rootView.findViewById(id);
                                                                                          if (tvZfsjLabel != null) {
                                                                                             id = R.id.v_amount_line;
                                                                                             // The last three lookups need no cast. A null here
                                                                                             // still ends bind with the missing-view error,
                                                                                             // naming v_amount_line, v_order_line or
                                                                                             // v_refund_line.
                                                                                             View vAmountLine = rootView.findViewById(id);
                                                                                             if (vAmountLine != null) {
                                                                                                id = R.id.v_order_line;
                                                                                                View vOrderLine = rootView.findViewById(id);
                                                                                                if (vOrderLine != null) {
                                                                                                   id = R.id.v_refund_line;
                                                                                                   View vRefundLine = rootView.findViewById(id);
                                                                                                   if (vRefundLine != null) {
                                                                                                      // Reached only when all 32 lookups found a view. The
                                                                                                      // root is cast to LinearLayout last, so a root of
                                                                                                      // another class passes every lookup and then throws
                                                                                                      // ClassCastException.
                                                                                                      return new ActivityConsumablesApplyDetailBinding((LinearLayout)rootView, btnPay, btnRefund, btnViewLogistics, groupRefund, rvConsumables, rvTfjl, titleBarView, tvAddress, tvAmount, tvAmountLabel, tvCopyOrder, tvFkbh, tvFkbhLabel, tvFkfs, tvFkfsLabel, tvJjmxTitle, tvOrderNo, tvOrderNoLabel, tvOrderStatus, tvOrderTime, tvOrderTimeLabel, tvReceiverName, tvTfje, tvTfjeLabel, tvTfjlLabel, tvTfsj, tvTfsjLabel, tvZfsj, tvZfsjLabel, vAmountLine, vOrderLine, vRefundLine);
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Worked trace: if every id except tv_tfsj_label is found, id was last set to
      // R.id.tv_tfsj_label and the check for it fails. All the nested ifs then fall through, and
      // the message ends with that id's full resource name from getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * With a null parent, the inflater has no parent from which to build layout params, so the
    * root's layout_ attributes from XML are not turned into params.
    */
   public static ActivityConsumablesApplyDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityConsumablesApplyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here, because the third argument is false, but it still uses
      // parent to build layout params. Attaching is done by addView only when requested, and
      // parent must then be non-null or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.activity_consumables_apply_detail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after the optional addView, so if bind fails, the root is already among parent's
      // children.
      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
