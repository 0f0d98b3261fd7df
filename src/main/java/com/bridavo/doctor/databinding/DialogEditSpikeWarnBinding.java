/*
 * Binds the dialog_edit_spike_warn layout, exposing two TextViews under the
 * id_dialog_end_lottery_activity_cancel_tv and id_dialog_end_lottery_activity_confirm_tv ids, a
 * content TextView, a title TextView and a divider View. Both inflate paths produce the root and
 * pass it to bind. bind requires all five ids and stops at the first one that is missing, throwing
 * a NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogEditSpikeWarnBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView idDialogEndLotteryActivityCancelTv;

    public final TextView idDialogEndLotteryActivityConfirmTv;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Declared as plain View. bind only checks that a view with v_divider exists, so any View
     * subclass is accepted there.
     */
    public final View vDivider;

    private DialogEditSpikeWarnBinding(LinearLayout rootView,
            TextView idDialogEndLotteryActivityCancelTv,
            TextView idDialogEndLotteryActivityConfirmTv, TextView tvContent, TextView tvTitle,
            View vDivider) {
        this.rootView = rootView;
        this.idDialogEndLotteryActivityCancelTv = idDialogEndLotteryActivityCancelTv;
        this.idDialogEndLotteryActivityConfirmTv = idDialogEndLotteryActivityConfirmTv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEditSpikeWarnBinding inflate(LayoutInflater inflater) {
        // Null parent with attachToParent false, so nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    public static DialogEditSpikeWarnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root and not the parent. When
        // attachToParent is true, addView is used instead, and parent must not be null.
        View root = inflater.inflate(R.layout.dialog_edit_spike_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditSpikeWarnBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // Lookups stop at the first null. If the cancel view is present but the confirm view is
        // missing, the message names the confirm id, and tv_content, tv_title and v_divider are
        // never searched.
        missingId: {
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

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast here, after all five lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new DialogEditSpikeWarnBinding((LinearLayout) rootView,
                    idDialogEndLotteryActivityCancelTv, idDialogEndLotteryActivityConfirmTv,
                    tvContent, tvTitle, vDivider);
        }
        // The name comes from the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
