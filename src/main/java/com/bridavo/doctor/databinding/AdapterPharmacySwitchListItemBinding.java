/*
 * Binds the adapter_pharmacy_switch_list_item layout, whose ConstraintLayout root must contain one
 * ImageView and three TextViews with the ids looked up in bind. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks iv_item_select, tv_address, tv_name and
 * tv_name_first_text in that order and throws a NullPointerException naming the first missing one.
 * It casts the root only after all four are found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterPharmacySwitchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFirstText;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private AdapterPharmacySwitchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSelect, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvNameFirstText) {
    this.rootView = rootView;
    this.ivItemSelect = ivItemSelect;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNameFirstText = tvNameFirstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPharmacySwitchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPharmacySwitchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the root is then never
    // passed to addView.
    View root = inflater.inflate(R.layout.adapter_pharmacy_switch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPharmacySwitchListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, with its id.
    int id;
    missingId: {
      id = R.id.iv_item_select;
      ImageView ivItemSelect = rootView.findViewById(id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name and tv_name_first_text are separate ids, so finding tv_name does not satisfy this
      // lookup.
      id = R.id.tv_name_first_text;
      TextView tvNameFirstText = rootView.findViewById(id);
      if (tvNameFirstText == null) {
        break missingId;
      }

      return new AdapterPharmacySwitchListItemBinding((ConstraintLayout) rootView, ivItemSelect,
          tvAddress, tvName, tvNameFirstText);
    }
    // If only tv_name_first_text is missing, the three earlier lookups succeed and the message
    // names tv_name_first_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
