/*
 * Binds popup_suggest_type, a LinearLayout root with four TextViews btnCl, btnKl, btnXi and btnYp,
 * to typed fields. bind finds all four before building the object, so an instance always holds
 * four non-null buttons.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupSuggestTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final TextView btnCl;
    
    public final TextView btnKl;
    
    public final TextView btnXi;
    
    public final TextView btnYp;
    
    private PopupSuggestTypeBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3,
            TextView textView4) {
        this.rootView = linearLayout;
        this.btnCl = textView;
        this.btnKl = textView2;
        this.btnXi = textView3;
        this.btnYp = textView4;
    }
    
    /**
     * Checks btn_cl, btn_kl, btn_xi and btn_yp in turn, assigning i before each lookup. If btn_kl
     * and btn_yp were both absent, only btn_kl is reported, because the search stops at the first
     * null and i still holds R.id.btn_kl.
     */
    public static PopupSuggestTypeBinding bind(View view) {
        int i = R.id.btn_cl;
        TextView textView = (TextView) view.findViewById(R.id.btn_cl);
        if (textView != null) {
            i = R.id.btn_kl;
            TextView textView2 = (TextView) view.findViewById(R.id.btn_kl);
            if (textView2 != null) {
                i = R.id.btn_xi;
                TextView textView3 = (TextView) view.findViewById(R.id.btn_xi);
                if (textView3 != null) {
                    i = R.id.btn_yp;
                    TextView textView4 = (TextView) view.findViewById(R.id.btn_yp);
                    if (textView4 != null) {
                        return new PopupSuggestTypeBinding((LinearLayout) view, textView, textView2, textView3,
                                textView4);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupSuggestTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Attaching is left to z rather than the inflater, so viewGroup only supplies layout params
     * unless z is true, in which case it must be non-null.
     */
    public static PopupSuggestTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_suggest_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
