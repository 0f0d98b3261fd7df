/*
 * Wraps the dialog_edit_normal layout: an EditText input, two TextViews under the
 * id_dialog_end_lottery_activity_cancel_tv and id_dialog_end_lottery_activity_confirm_tv ids, and
 * a title TextView. Inflation hands the layout root to bind. bind resolves the four ids in order
 * and constructs the binding, or throws a NullPointerException naming the first absent id.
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

public final class DialogEditNormalBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The view under et_input must be an EditText or subclass. Any other class makes bind throw
     * ClassCastException at the assignment.
     */
    public final EditText etInput;

    public final TextView idDialogEndLotteryActivityCancelTv;

    public final TextView idDialogEndLotteryActivityConfirmTv;

    public final TextView tvTitle;

    private DialogEditNormalBinding(LinearLayout rootView, EditText etInput,
            TextView idDialogEndLotteryActivityCancelTv,
            TextView idDialogEndLotteryActivityConfirmTv, TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.idDialogEndLotteryActivityCancelTv = idDialogEndLotteryActivityCancelTv;
        this.idDialogEndLotteryActivityConfirmTv = idDialogEndLotteryActivityConfirmTv;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEditNormalBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    public static DialogEditNormalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root. The optional
        // addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_edit_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditNormalBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // The lookups run et_input, cancel, confirm, tv_title. For example, with only tv_title
        // absent, three lookups succeed and the exception names tv_title.
        missingId: {
            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.id_dialog_end_lottery_activity_cancel_tv;
            TextView idDialogEndLotteryActivityCancelTv = rootView.findViewById(id);
            if (idDialogEndLotteryActivityCancelTv == null) {
                break missingId;
            }

            id = R.id.id_dialog_end_lottery_activity_confirm_tv;
            TextView idDialogEndLotteryActivityConfirmTv = rootView.findViewById(id);
            if (idDialogEndLotteryActivityConfirmTv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views are non-null. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new DialogEditNormalBinding((LinearLayout) rootView, etInput,
                    idDialogEndLotteryActivityCancelTv, idDialogEndLotteryActivityConfirmTv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
