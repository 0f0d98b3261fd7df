/*
 * Binds activity_add_treatment_server: a title bar, a search field, an included refreshable list,
 * and a bottom bar with an icon, a count, an amount and tv_complete. bind checks each view through
 * require in field order. For the included list it binds the include's root with
 * GlobalRefreshListBinding, at the same point in that order. The nested binding is kept in
 * includeList, so a screen reaches the list's views through it rather than through this class.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

/**
 * Binds activity_add_treatment_server.
 */
public final class ActivityAddTreatmentServerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;
    public final EditText etSearch;
    /**
     * Holds a whole binding rather than a view. The element with id include_list brings in another
     * layout, and its contents are reached as includeList's fields.
     */
    public final GlobalRefreshListBinding includeList;
    public final FrameLayout flBottom;
    public final ImageView ivServiceBox;
    public final TextView tvCount;
    public final TextView tvAmount;
    public final TextView tvComplete;

    private ActivityAddTreatmentServerBinding(LinearLayout rootView, TitleBarView titleBarView, EditText etSearch, GlobalRefreshListBinding includeList, FrameLayout flBottom, ImageView ivServiceBox, TextView tvCount, TextView tvAmount, TextView tvComplete) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.flBottom = flBottom;
        this.ivServiceBox = ivServiceBox;
        this.tvCount = tvCount;
        this.tvAmount = tvAmount;
        this.tvComplete = tvComplete;
    }

    public static ActivityAddTreatmentServerBinding bind(View view) {
        TitleBarView titleBarView = require(view, R.id.title_bar_view);
        EditText etSearch = require(view, R.id.et_search);
        // The include's root is fetched by the include's id, so the include tag must carry
        // include_list. Anything GlobalRefreshListBinding.bind throws surfaces before fl_bottom
        // and the views after it are checked.
        View includeListView = require(view, R.id.include_list);
        GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);
        FrameLayout flBottom = require(view, R.id.fl_bottom);
        ImageView ivServiceBox = require(view, R.id.iv_service_box);
        TextView tvCount = require(view, R.id.tv_count);
        TextView tvAmount = require(view, R.id.tv_amount);
        TextView tvComplete = require(view, R.id.tv_complete);
        // Every argument is non-null here, because require throws on the first miss. The cast
        // throws ClassCastException if the root is not a LinearLayout.
        return new ActivityAddTreatmentServerBinding((LinearLayout) view, titleBarView, etSearch, includeList, flBottom, ivServiceBox, tvCount, tvAmount, tvComplete);
    }

    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * The one-argument form inflates without a parent, so the root gets no parent-derived layout
     * params and is not attached anywhere.
     */
    public static ActivityAddTreatmentServerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddTreatmentServerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_add_treatment_server, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
