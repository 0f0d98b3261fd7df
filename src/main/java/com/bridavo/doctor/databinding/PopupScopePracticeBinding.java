/*
 * Binds popup_scope_practice, a LinearLayout holding cancel and confirm TextViews, a LinearLayout
 * called citypicker and two WheelView widgets, to typed fields. bind resolves all five children
 * before returning, so a caller that gets the object can work with options1, options2 and the
 * buttons without null checks.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.jupin.yishibang.doctor.R;

public final class PopupScopePracticeBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final TextView btnCancel;
    
    public final TextView btnConfirm;
    
    public final LinearLayout citypicker;
    
    public final WheelView options1;
    
    public final WheelView options2;
    
    private PopupScopePracticeBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
            LinearLayout linearLayout2, WheelView wheelView, WheelView wheelView2) {
        this.rootView = linearLayout;
        this.btnCancel = textView;
        this.btnConfirm = textView2;
        this.citypicker = linearLayout2;
        this.options1 = wheelView;
        this.options2 = wheelView2;
    }
    
    /**
     * Walks btnCancel, btnConfirm, citypicker, options1 and options2 in that order. For example,
     * if the first three resolve but options1 does not, i equals R.id.options1 at the throw and
     * options2 is never searched. The IDs here are camel case, as declared in R.
     */
    public static PopupScopePracticeBinding bind(View view) {
        int i = R.id.btnCancel;
        TextView textView = (TextView) view.findViewById(R.id.btnCancel);
        if (textView != null) {
            i = R.id.btnConfirm;
            TextView textView2 = (TextView) view.findViewById(R.id.btnConfirm);
            if (textView2 != null) {
                i = R.id.citypicker;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.citypicker);
                if (linearLayout != null) {
                    i = R.id.options1;
                    WheelView wheelView = (WheelView) view.findViewById(R.id.options1);
                    if (wheelView != null) {
                        i = R.id.options2;
                        WheelView wheelView2 = (WheelView) view.findViewById(R.id.options2);
                        if (wheelView2 != null) {
                            return new PopupScopePracticeBinding((LinearLayout) view, textView, textView2, linearLayout,
                                    wheelView, wheelView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupScopePracticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup only supplies layout params to the inflater; when z is true the root is added to
     * it, so it must be non-null.
     */
    public static PopupScopePracticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_scope_practice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the outer LinearLayout, not citypicker.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
