/*
 * Binds popup_room_bottom_list_item, whose whole layout is one TextView, so no child lookup is
 * needed and the root itself serves as tvItem.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRoomBottomListItemBinding implements ViewBinding {
    private final TextView rootView;
    
    /**
     * Same object as rootView, because bind passes the one TextView for both.
     */
    public final TextView tvItem;
    
    private PopupRoomBottomListItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tvItem = textView2;
    }
    
    /**
     * Unlike layouts with children, the only check is that the root is non-null; a root that is
     * not a TextView fails the cast.
     */
    public static PopupRoomBottomListItemBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new PopupRoomBottomListItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
    
    public static PopupRoomBottomListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Needs a non-null viewGroup when z is true, since the view is then added to it.
     */
    public static PopupRoomBottomListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_room_bottom_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
