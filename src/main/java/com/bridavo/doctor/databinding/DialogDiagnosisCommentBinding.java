/*
 * Binds the dialog_diagnosis_comment layout, exposing a commit TextView, a close ImageView, three
 * AndRatingBar widgets, a RoundImageView and two TextViews. inflate builds the root view and hands
 * it to bind. bind looks up each child by id in the order the fields are declared, and builds the
 * instance only when all eight are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;
import com.bridavo.doctor.widget.ratingbar.AndRatingBar;

public final class DialogDiagnosisCommentBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It must be a LinearLayout, because bind casts the view it
     * receives.
     */
    private final LinearLayout rootView;

    public final TextView btnCommit;

    public final ImageView ivClose;

    /**
     * rating1, rating2 and rating3 are bound to rating_1, rating_2 and rating_3 respectively. All
     * three are required by bind.
     */
    public final AndRatingBar rating1;

    public final AndRatingBar rating2;

    public final AndRatingBar rating3;

    public final RoundImageView rivHeadImg;

    public final TextView tvDoctorLevel;

    public final TextView tvName;

    private DialogDiagnosisCommentBinding(LinearLayout rootView, TextView btnCommit, ImageView ivClose,
            AndRatingBar rating1, AndRatingBar rating2, AndRatingBar rating3,
            RoundImageView rivHeadImg, TextView tvDoctorLevel, TextView tvName) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ivClose = ivClose;
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.rivHeadImg = rivHeadImg;
        this.tvDoctorLevel = tvDoctorLevel;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDiagnosisCommentBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToParent false: the returned root is not in any hierarchy until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static DialogDiagnosisCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the inflater returns the layout's root rather than the
        // parent. addView is called only on request, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_diagnosis_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDiagnosisCommentBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // Each null result jumps past the return to the throw, while id still holds the failing
        // constant. For example, if rating_2 and tv_name are both missing, only rating_2 is
        // reported, because it is checked fifth and tv_name eighth.
        missingId: {
            id = R.id.btn_commit;
            TextView btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rating_1;
            AndRatingBar rating1 = rootView.findViewById(id);
            if (rating1 == null) {
                break missingId;
            }

            id = R.id.rating_2;
            AndRatingBar rating2 = rootView.findViewById(id);
            if (rating2 == null) {
                break missingId;
            }

            id = R.id.rating_3;
            AndRatingBar rating3 = rootView.findViewById(id);
            if (rating3 == null) {
                break missingId;
            }

            id = R.id.riv_head_img;
            RoundImageView rivHeadImg = rootView.findViewById(id);
            if (rivHeadImg == null) {
                break missingId;
            }

            id = R.id.tv_doctor_level;
            TextView tvDoctorLevel = rootView.findViewById(id);
            if (tvDoctorLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eight lookups succeed. A root of
            // another type then fails with ClassCastException, not with the missing-view message.
            return new DialogDiagnosisCommentBinding((LinearLayout) rootView, btnCommit, ivClose,
                    rating1, rating2, rating3, rivHeadImg, tvDoctorLevel, tvName);
        }
        // Turns the failing integer id into its resource name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
