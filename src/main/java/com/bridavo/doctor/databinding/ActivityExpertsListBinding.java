/*
 * Binds the activity_experts_list layout: a TextView, a search field, an included list with its
 * own nested binding, an arrow image, a RecyclerView with id rv_tag and a title bar. bind resolves
 * these six children in a fixed order and wraps the included root in a GlobalRefreshListBinding as
 * soon as it is found. If an id is absent, it throws with the name of the first such id. The
 * inflate methods inflate the layout and pass its root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityExpertsListBinding implements ViewBinding {

    public final TextView btnMenuMore;

    public final EditText etSearch;

    /**
     * Built from the view with id include_list, so the included children are reached through this
     * nested object.
     */
    public final GlobalRefreshListBinding includeList;

    public final ImageView ivArrowDown;

    public final RecyclerView rvTag;

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    private ActivityExpertsListBinding(LinearLayout rootView, TextView btnMenuMore, EditText etSearch,
            GlobalRefreshListBinding includeList, ImageView ivArrowDown, RecyclerView rvTag,
            TitleBarView titleBarView) {
        this.rootView = rootView;
        this.btnMenuMore = btnMenuMore;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.ivArrowDown = ivArrowDown;
        this.rvTag = rvTag;
        this.titleBarView = titleBarView;
    }

    /**
     * Each viewId assignment comes before its lookup, so the id in the exception is the first one
     * whose lookup returned null. For example, a layout without iv_arrow_down produces a message
     * naming iv_arrow_down, even though the include has already been bound.
     */
    public static ActivityExpertsListBinding bind(View view) {
        int viewId = R.id.btn_menu_more;

        TextView textView = view.findViewById(R.id.btn_menu_more);
        if (textView != null) {
            viewId = R.id.et_search;

            EditText editText = view.findViewById(R.id.et_search);
            if (editText != null) {
                viewId = R.id.include_list;

                View findViewById = view.findViewById(R.id.include_list);
                if (findViewById != null) {
                    // Any exception from the nested bind escapes here, before iv_arrow_down,
                    // rv_tag and title_bar_view are looked up.
                    GlobalRefreshListBinding bind = GlobalRefreshListBinding.bind(findViewById);
                    viewId = R.id.iv_arrow_down;

                    ImageView imageView = view.findViewById(R.id.iv_arrow_down);
                    if (imageView != null) {
                        viewId = R.id.rv_tag;

                        RecyclerView recyclerView = view.findViewById(R.id.rv_tag);
                        if (recyclerView != null) {
                            viewId = R.id.title_bar_view;

                            TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
                            if (titleBarView != null) {
                                // The root is cast to LinearLayout, so a root of another type
                                // fails here, but only after every child has been found.
                                return new ActivityExpertsListBinding((LinearLayout) view, textView,
                                        editText, bind, imageView, recyclerView, titleBarView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityExpertsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so that the inflater returns the new view; addView attaches it
     * afterwards when requested.
     */
    public static ActivityExpertsListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_experts_list, viewGroup, false);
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
