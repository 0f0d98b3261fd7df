/*
 * Binds the consultation chat screen's layout to typed fields. inflate builds the view tree from
 * activity_tx_consultation_chat and hands its root to bind. bind looks up the chat layout, title
 * bar, end-time text and history text by id, and throws a NullPointerException naming the first id
 * it cannot find. The root is kept as the LinearLayout that getRoot returns, so the layout's top
 * element must be a LinearLayout or the cast in bind throws a ClassCastException.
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
import com.bridavo.doctor.ui.msg.custom.ConsultationChatLayout;

/**
 * Holds the four required views of activity_tx_consultation_chat; bind returns an instance only when every
 * one of them is found.
 */
public final class ActivityTxConsultationChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsultationChatLayout chatLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHistoryMsg;

  private ActivityTxConsultationChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConsultationChatLayout chatLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvEndTime, @NonNull TextView tvHistoryMsg) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.titleBarView = titleBarView;
    this.tvEndTime = tvEndTime;
    this.tvHistoryMsg = tvHistoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxConsultationChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_* attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxConsultationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added only afterwards, so bind sees the same tree
    // either way. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_tx_consultation_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxConsultationChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block before the return and goes to the error path, with id still
    // holding the failed lookup's id. For example, a missing tv_end_time reports the resource name
    // of R.id.tv_end_time.
    missingId: {
      id = R.id.chat_layout;
      ConsultationChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = rootView.findViewById(id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      return new ActivityTxConsultationChatBinding((LinearLayout) rootView, chatLayout, titleBarView,
          tvEndTime, tvHistoryMsg);
    }
    // getResourceName gives the id's full "package:type/entry" name, which makes the message point
    // to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
