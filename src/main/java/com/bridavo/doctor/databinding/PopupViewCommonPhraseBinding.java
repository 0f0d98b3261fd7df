/*
 * Binds a popup whose LinearLayout root holds a FrameLayout container and back and edit text
 * views. inflate creates the tree and bind resolves the three children by id, returning a binding
 * only when all are present and otherwise throwing a NullPointerException naming the missing id.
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

public final class PopupViewCommonPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed for callers to fill; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEdit;

  private PopupViewCommonPhraseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull TextView tvBack, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.tvBack = tvBack;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewCommonPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewCommonPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; passing true would return
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.popup_view_common_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewCommonPhraseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The container is checked before the two text views, so it is named first when missing.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new PopupViewCommonPhraseBinding((LinearLayout) rootView, flFragmentContainer, tvBack,
          tvEdit);
    }
    // Only reached after a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
