/*
 * Binds a FrameLayout layout holding two LinearLayouts, two TextViews and a plain View. The
 * inflate overloads inflate it and pass the root to bind. bind checks each child in turn and
 * throws a NullPointerException naming the first missing id, so only a complete set reaches the
 * private constructor.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class HeadviewConsultationRoomToTopBinding implements ViewBinding {
    public final LinearLayout llExpand;
    public final LinearLayout llTopLayout;
    /**
     * Not exposed as a public field; getRoot is the only way to reach it.
     */
    private final FrameLayout rootView;
    public final TextView tvExpand;
    public final TextView tvToTop;
    /**
     * Held as a plain View. bind requires it like every other child and checks it last.
     */
    public final View vNewMsgDot;

    private HeadviewConsultationRoomToTopBinding(FrameLayout rootView, LinearLayout llExpand,
            LinearLayout llTopLayout, TextView tvExpand, TextView tvToTop,
            View vNewMsgDot) {
        this.rootView = rootView;
        this.llExpand = llExpand;
        this.llTopLayout = llTopLayout;
        this.tvExpand = tvExpand;
        this.tvToTop = tvToTop;
        this.vNewMsgDot = vNewMsgDot;
    }

    /**
     * The lookups nest, so each runs only after the previous one succeeded. The id variable starts
     * as ll_expand, so if that view is absent, control goes straight to the throw with its own id.
     */
    public static HeadviewConsultationRoomToTopBinding bind(View view) {
        int id_ll_expand = R.id.ll_expand;
        LinearLayout llExpand = view.findViewById(id_ll_expand);
        if (llExpand != null) {
            int id_ll_top_layout = R.id.ll_top_layout;
            LinearLayout llTopLayout = view.findViewById(id_ll_top_layout);
            if (llTopLayout != null) {
                int id_tv_expand = R.id.tv_expand;
                TextView tvExpand = view.findViewById(id_tv_expand);
                if (tvExpand != null) {
                    int id_tv_to_top = R.id.tv_to_top;
                    TextView tvToTop = view.findViewById(id_tv_to_top);
                    if (tvToTop != null) {

                        int id_v_new_msg_dot = R.id.v_new_msg_dot;
                        View vNewMsgDot = view.findViewById(id_v_new_msg_dot);
                        if (vNewMsgDot != null) {
                            // The FrameLayout cast comes after all five lookups, so a missing
                            // child is reported before a wrongly typed root can fail the cast.
                            return new HeadviewConsultationRoomToTopBinding((FrameLayout) view, llExpand, llTopLayout,
                                    tvExpand, tvToTop, vNewMsgDot);
                        }
                        id_ll_expand = id_v_new_msg_dot;
                    } else {
                        // For example, with tv_to_top missing, its id replaces the variable and
                        // tv_to_top's resource name ends the message; v_new_msg_dot is never
                        // searched.
                        id_ll_expand = id_tv_to_top;
                    }
                } else {
                    id_ll_expand = id_tv_expand;
                }
            } else {
                id_ll_expand = id_ll_top_layout;
            }
        }
        String resourceName = view.getResources().getResourceName(id_ll_expand);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HeadviewConsultationRoomToTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadviewConsultationRoomToTopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.headview_consultation_room_to_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
