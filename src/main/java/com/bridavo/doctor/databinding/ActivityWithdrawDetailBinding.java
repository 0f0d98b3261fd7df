/*
 * Gives typed access to the activity_withdraw_detail layout: a FrameLayout content area, an
 * included refresh list wrapped in its own binding, a title bar and a total-amount TextView under
 * a LinearLayout root. inflate builds the tree and calls bind. bind checks ids in order, converts
 * the included view into a nested binding, and constructs the result only when every lookup
 * succeeds.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentPage;

  /**
   * Holds a nested binding for the included layout, so its children are reached through this
   * field, not looked up here.
   */
  @NonNull
  public final GlobalRefreshListBinding includeRefreshList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTotalWithdrawalAmount;

  private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentPage, @NonNull GlobalRefreshListBinding includeRefreshList,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvTotalWithdrawalAmount) {
    this.rootView = rootView;
    this.flContentPage = flContentPage;
    this.includeRefreshList = includeRefreshList;
    this.titleBarView = titleBarView;
    this.tvTotalWithdrawalAmount = tvTotalWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching to the parent, when requested, is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // The first of four lookups; a missing fl_content_page stops bind before the include or title
    // bar is examined.
    missingId: {
      id = R.id.fl_content_page;
      FrameLayout flContentPage = rootView.findViewById(id);
      if (flContentPage == null) {
        break missingId;
      }

      id = R.id.include_refresh_list;
      // The include's root is located by the include's own id and handled as a plain View until
      // the nested bind call types it.
      View includeRefreshList = rootView.findViewById(id);
      if (includeRefreshList == null) {
        break missingId;
      }
      // Called as soon as the include is found, before title_bar_view and
      // tv_total_withdrawal_amount are checked.
      GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_total_withdrawal_amount;
      TextView tvTotalWithdrawalAmount = rootView.findViewById(id);
      if (tvTotalWithdrawalAmount == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw include view; the root must be a LinearLayout for
      // the cast to hold.
      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, flContentPage,
          binding_includeRefreshList, titleBarView, tvTotalWithdrawalAmount);
    }
    // id still holds whichever lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
