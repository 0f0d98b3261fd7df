/*
 * Binds popup_room_bottom_list, a LinearLayoutCompat root with a RecyclerView and a cancel
 * TextView, to typed fields that callers read after inflate or bind returns.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRoomBottomListBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final RecyclerView rvList;
    
    public final TextView tvCancel;
    
    private PopupRoomBottomListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView,
            TextView textView) {
        this.rootView = linearLayoutCompat;
        this.rvList = recyclerView;
        this.tvCancel = textView;
    }
    
    /**
     * Finds rv_list before tv_cancel and updates i first, so the exception names whichever view is
     * missing first; when both are absent, only rv_list is reported.
     */
    public static PopupRoomBottomListBinding bind(View view) {
        int i = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            i = R.id.tv_cancel;
            TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
            if (textView != null) {
                return new PopupRoomBottomListBinding((LinearLayoutCompat) view, recyclerView, textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupRoomBottomListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * With z true the view is added to viewGroup after inflation, which throws
     * NullPointerException if viewGroup is null; with z false the caller attaches it.
     */
    public static PopupRoomBottomListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_room_bottom_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the view passed to bind, cast to LinearLayoutCompat there.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
