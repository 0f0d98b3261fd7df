/*
 * Binds the Sf chat screen layout, which holds seven required children: an SFChatLayout, a nested
 * top LinearLayout, a TitleBarView and four TextViews. inflate inflates the layout with the parent
 * used only for layout params, attaches it when asked, and delegates to bind. bind searches the
 * root for each id in turn. The first lookup that returns null aborts the whole binding with a
 * NullPointerException carrying that id's resource name, so a partly bound object never exists.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.SFChatLayout;

public final class ActivityTxSfChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SFChatLayout chatLayout;

  /**
   * A LinearLayout nested inside the root, found by its own id. It is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDiagnosisDoc;

  @NonNull
  public final TextView tvDiagnosisGoing;

  @NonNull
  public final TextView tvDiagnosisHistory;

  @NonNull
  public final TextView tvLastTime;

  private ActivityTxSfChatBinding(@NonNull LinearLayout rootView, @NonNull SFChatLayout chatLayout,
      @NonNull LinearLayout llTopLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDiagnosisDoc, @NonNull TextView tvDiagnosisGoing,
      @NonNull TextView tvDiagnosisHistory, @NonNull TextView tvLastTime) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.llTopLayout = llTopLayout;
    this.titleBarView = titleBarView;
    this.tvDiagnosisDoc = tvDiagnosisDoc;
    this.tvDiagnosisGoing = tvDiagnosisGoing;
    this.tvDiagnosisHistory = tvDiagnosisHistory;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxSfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxSfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so adding to the parent happens only in the explicit
    // step below.
    View root = inflater.inflate(R.layout.activity_tx_sf_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. With the one-argument overload this branch is never
      // taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxSfChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in a fixed order. Example: if only tv_diagnosis_going is missing, the first
    // four lookups succeed and id becomes tv_diagnosis_going before the break. The exception names
    // that id, and the remaining two views are never searched.
    missingId: {
      id = R.id.chat_layout;
      SFChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // This lookup searches inside the root view, so it can only match the nested layout and not
      // the root itself.
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_doc;
      TextView tvDiagnosisDoc = rootView.findViewById(id);
      if (tvDiagnosisDoc == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_going;
      TextView tvDiagnosisGoing = rootView.findViewById(id);
      if (tvDiagnosisGoing == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_history;
      TextView tvDiagnosisHistory = rootView.findViewById(id);
      if (tvDiagnosisHistory == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      // That failure is separate from the missing-view path.
      return new ActivityTxSfChatBinding((LinearLayout) rootView, chatLayout, llTopLayout,
          titleBarView, tvDiagnosisDoc, tvDiagnosisGoing, tvDiagnosisHistory, tvLastTime);
    }
    // Every break in the block lands here with id set to the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
