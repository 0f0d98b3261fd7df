/*
 * Binds the popup_consumeable_info layout: a LinearLayoutCompat root with the ImageViews iv_close,
 * iv_next and iv_previous, the RecyclerView rv_pics and the TextViews tv_count and tv_info_name.
 * bind resolves all six children in one pass and either returns a complete binding or throws. Both
 * inflate methods route through it, and getRoot hands back the root for display.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupConsumeableInfoBinding implements ViewBinding {
    public final ImageView ivClose;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    private final LinearLayoutCompat rootView;
    public final RecyclerView rvPics;
    public final TextView tvCount;
    public final TextView tvInfoName;

    private PopupConsumeableInfoBinding(LinearLayoutCompat rootView, ImageView ivClose, ImageView ivNext, ImageView ivPrevious, RecyclerView rvPics, TextView tvCount, TextView tvInfoName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.rvPics = rvPics;
        this.tvCount = tvCount;
        this.tvInfoName = tvInfoName;
    }

    /**
     * Six nested lookups run in the order iv_close, iv_next, iv_previous, rv_pics, tv_count,
     * tv_info_name. A null result skips every deeper lookup and reaches the throw with id holding
     * the failing view's id; for example, if rv_pics is absent, id is rv_pics and tv_count is
     * never searched.
     */
    public static PopupConsumeableInfoBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.iv_next;
            ImageView ivNext = (ImageView) view.findViewById(R.id.iv_next);
            if (ivNext != null) {
                id = R.id.iv_previous;
                ImageView ivPrevious = (ImageView) view.findViewById(R.id.iv_previous);
                if (ivPrevious != null) {
                    id = R.id.rv_pics;
                    RecyclerView rvPics = (RecyclerView) view.findViewById(R.id.rv_pics);
                    if (rvPics != null) {
                        id = R.id.tv_count;
                        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                        if (tvCount != null) {
                            id = R.id.tv_info_name;
                            TextView tvInfoName = (TextView) view.findViewById(R.id.tv_info_name);
                            if (tvInfoName != null) {
                                return new PopupConsumeableInfoBinding((LinearLayoutCompat) view, ivClose, ivNext, ivPrevious, rvPics, tvCount, tvInfoName);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form for the message;
        // the exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent means no layout params from a container and no attachment.
     */
    public static PopupConsumeableInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when z is false; otherwise addView throws NullPointerException.
     * The view is attached before bind validates it.
     */
    public static PopupConsumeableInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_consumeable_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
