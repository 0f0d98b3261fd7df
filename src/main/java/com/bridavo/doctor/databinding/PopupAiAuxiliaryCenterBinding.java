/*
 * Holds typed references to the nine views of the popup_ai_auxiliary_center layout: the
 * LinearLayoutCompat root, one EditText, one ImageView, one RecyclerView and five TextViews.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child once, so a
 * returned binding holds no null fields and its fields are never reassigned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupAiAuxiliaryCenterBinding implements ViewBinding {
    public final EditText etInput;
    public final ImageView ivClose;
    /**
     * The same view object bind received, cast to LinearLayoutCompat; getRoot returns it rather
     * than looking it up again.
     */
    private final LinearLayoutCompat rootView;
    public final RecyclerView rvChatList;
    public final TextView tvSend;
    public final TextView tvXiDiagnosis;
    public final TextView tvXiPres;
    public final TextView tvZyDiagnosis;
    public final TextView tvZyPres;

    private PopupAiAuxiliaryCenterBinding(LinearLayoutCompat rootView, EditText etInput, ImageView ivClose, RecyclerView rvChatList, TextView tvSend, TextView tvXiDiagnosis, TextView tvXiPres, TextView tvZyDiagnosis, TextView tvZyPres) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.rvChatList = rvChatList;
        this.tvSend = tvSend;
        this.tvXiDiagnosis = tvXiDiagnosis;
        this.tvXiPres = tvXiPres;
        this.tvZyDiagnosis = tvZyDiagnosis;
        this.tvZyPres = tvZyPres;
    }

    /**
     * Looks up each child in a fixed order, from et_input to tv_zy_pres, and only goes deeper when
     * the previous lookup succeeded; findViewById searches the given view and its descendants. If
     * a lookup returns null, control falls out of the nested ifs and the exception names the first
     * missing id. For example, with tv_send absent it reports tv_send even if later views are also
     * absent. A found view of the wrong class, or a root that is not a LinearLayoutCompat, fails
     * with ClassCastException instead.
     */
    public static PopupAiAuxiliaryCenterBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.et_input;
        EditText etInput = (EditText) view.findViewById(R.id.et_input);
        if (etInput != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            if (ivClose != null) {
                id = R.id.rv_chat_list;
                RecyclerView rvChatList = (RecyclerView) view.findViewById(R.id.rv_chat_list);
                if (rvChatList != null) {
                    id = R.id.tv_send;
                    TextView tvSend = (TextView) view.findViewById(R.id.tv_send);
                    if (tvSend != null) {
                        id = R.id.tv_xi_diagnosis;
                        TextView tvXiDiagnosis = (TextView) view.findViewById(R.id.tv_xi_diagnosis);
                        if (tvXiDiagnosis != null) {
                            id = R.id.tv_xi_pres;
                            TextView tvXiPres = (TextView) view.findViewById(R.id.tv_xi_pres);
                            if (tvXiPres != null) {
                                id = R.id.tv_zy_diagnosis;
                                TextView tvZyDiagnosis = (TextView) view.findViewById(R.id.tv_zy_diagnosis);
                                if (tvZyDiagnosis != null) {
                                    id = R.id.tv_zy_pres;
                                    TextView tvZyPres = (TextView) view.findViewById(R.id.tv_zy_pres);
                                    if (tvZyPres != null) {
                                        return new PopupAiAuxiliaryCenterBinding((LinearLayoutCompat) view, etInput, ivClose, rvChatList, tvSend, tvXiDiagnosis, tvXiPres, tvZyDiagnosis, tvZyPres);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this line means one lookup returned null; id still holds that lookup's id
        // because each assignment comes just before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    public static PopupAiAuxiliaryCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToRoot false, so the parent only supplies layout params, then
     * attaches by hand when z is true. If z is true and viewGroup is null, this throws
     * NullPointerException. Because the view is added before bind runs, a bind failure leaves it
     * attached to viewGroup.
     */
    public static PopupAiAuxiliaryCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_ai_auxiliary_center, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
