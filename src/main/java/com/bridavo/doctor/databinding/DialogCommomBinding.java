/*
 * Wraps the dialog_commom layout, a LinearLayout root with a title, an editable content field, and
 * cancel and submit texts. bind resolves all four by id or throws naming the first missing one.
 * The inflate overloads inflate the layout and delegate to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogCommomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  /**
   * This is the only EditText in the binding; the others are TextViews. bind therefore fails with
   * ClassCastException if the content id belongs to a plain TextView.
   */
  public final EditText content;

  public final TextView submit;

  public final TextView title;

  private DialogCommomBinding(LinearLayout rootView, TextView cancel, EditText content,
      TextView submit, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks cancel, content, submit and title in that order. If submit and title are both missing,
   * the message names submit.
   */
  public static DialogCommomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCommomBinding((LinearLayout) rootView, cancel, content, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogCommomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called only when attachToParent is true, so parent may be null otherwise.
   */
  public static DialogCommomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
