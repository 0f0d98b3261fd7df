/*
 * Binds the popup_view_area_choice layout, a LinearLayout with three required RecyclerViews, into
 * typed fields. inflate builds the root and delegates to bind, which resolves each list by ID. If
 * a list is missing, bind raises an error that names the first one it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewAreaChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvArea;

    public final RecyclerView rvCity;

    public final RecyclerView rvProvince;

    private PopupViewAreaChoiceBinding(
            LinearLayout rootView,
            RecyclerView rvArea,
            RecyclerView rvCity,
            RecyclerView rvProvince) {
        this.rootView = rootView;
        this.rvArea = rvArea;
        this.rvCity = rvCity;
        this.rvProvince = rvProvince;
    }

    /**
     * Looks up rv_area, rv_city and rv_province in that order, reassigning i before each search. A
     * miss on rv_city, for example, leaves i equal to R.id.rv_city, so the message carries that
     * name. Success needs all three views plus a LinearLayout root.
     */
    public static PopupViewAreaChoiceBinding bind(View view) {
        int i = R.id.rv_area;
        RecyclerView recyclerView1 = (RecyclerView) view.findViewById(i);
        if (recyclerView1 != null) {
            i = R.id.rv_city;
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(i);
            if (recyclerView2 != null) {
                i = R.id.rv_province;
                RecyclerView recyclerView3 = (RecyclerView) view.findViewById(i);
                if (recyclerView3 != null)
                    return new PopupViewAreaChoiceBinding(
                            (LinearLayout) view, recyclerView1, recyclerView2, recyclerView3);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with a null parent, so the root gets no parent-derived layout params
     * and is never attached.
     */
    public static PopupViewAreaChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewAreaChoiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.popup_view_area_choice, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
