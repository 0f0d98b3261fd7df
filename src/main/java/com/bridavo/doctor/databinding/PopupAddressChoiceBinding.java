/*
 * Binds the popup_address_choice layout: a LinearLayoutCompat root holding three action views and
 * six text views for receiver name, phone number and address, each with its own label. Every child
 * is a TextView, so the compiler cannot catch a mix-up between fields. inflate hands the new tree
 * to bind, which checks all nine IDs in order and throws on the first gap. A returned instance
 * therefore always has every field populated, so callers can set text and listeners directly.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupAddressChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnCancel, btnConfirm and btnEditAddress are typed as TextView, not Button, so only TextView
   * methods are available on them and any click behaviour must be attached by the caller.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnEditAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNameTitle;

  private PopupAddressChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnEditAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberLabel,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverNameTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEditAddress = btnEditAddress;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNameTitle = tvReceiverNameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_address_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressChoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Action views are checked before text fields. If btn_edit_address and tv_address are both
    // missing, the break at btn_edit_address leaves id set to R.id.btn_edit_address, so that is
    // the one reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_edit_address;
      TextView btnEditAddress = rootView.findViewById(id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_label;
      TextView tvPhoneNumberLabel = rootView.findViewById(id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name_title;
      TextView tvReceiverNameTitle = rootView.findViewById(id);
      if (tvReceiverNameTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayoutCompat. All nine arguments are
      // TextViews, so swapping two would still compile but bind the wrong views to the fields.
      return new PopupAddressChoiceBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnEditAddress, tvAddress, tvAddressLabel, tvPhoneNumber, tvPhoneNumberLabel,
          tvReceiverName, tvReceiverNameTitle);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
