/*
 * Binds the study screen layout, whose LinearLayout root contains a Banner, twelve TextViews, a
 * ConstraintLayout, a SmartRefreshLayout, five RecyclerViews and a custom scroll view. inflate
 * loads the layout unattached, optionally adds it to a parent, and passes its root to bind. bind
 * looks up all twenty children in a fixed order and stores them in final fields of one holder. The
 * first child that cannot be found ends binding with a NullPointerException naming its id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

/**
 * Each public field is final and set once by the private constructor, so a binding reflects the
 * views found at bind time. Instances come only from bind or inflate.
 */
public final class FragmentStudyBinding implements ViewBinding {
    public final Banner banner;
    public final TextView btnLfhy;
    public final TextView btnLxfk;
    public final TextView btnMoreLfhy;
    public final TextView btnMoreLxfk;
    public final TextView btnMoreTslf;
    public final TextView btnMoreXxzy;
    public final TextView btnMoreZbjj;
    public final TextView btnSearch;
    public final TextView btnTslf;
    public final TextView btnXxzy;
    public final TextView btnZbjj;
    public final ConstraintLayout clZbjj;
    /**
     * A descendant located by id, not the root. The root is the LinearLayout kept in rootView.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvLfhy;
    public final RecyclerView rvLxfk;
    public final RecyclerView rvTslf;
    public final RecyclerView rvXxzy;
    public final RecyclerView rvZbjj;
    /**
     * Typed as NestedScrollViewWithListener, so the view at scroll_view_healthy must be that class
     * or the cast in bind throws ClassCastException.
     */
    public final NestedScrollViewWithListener scrollViewHealthy;
    /**
     * Returned by getRoot. This is the same View object that was passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * The argument order must match the call in bind exactly. Many parameters share the TextView
     * or RecyclerView type, so swapping two would still compile but store the wrong views.
     */
    private FragmentStudyBinding(LinearLayout rootView, Banner banner, TextView btnLfhy, TextView btnLxfk, TextView btnMoreLfhy, TextView btnMoreLxfk, TextView btnMoreTslf, TextView btnMoreXxzy, TextView btnMoreZbjj, TextView btnSearch, TextView btnTslf, TextView btnXxzy, TextView btnZbjj, ConstraintLayout clZbjj, SmartRefreshLayout refreshLayout, RecyclerView rvLfhy, RecyclerView rvLxfk, RecyclerView rvTslf, RecyclerView rvXxzy, RecyclerView rvZbjj, NestedScrollViewWithListener scrollViewHealthy) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnLfhy = btnLfhy;
        this.btnLxfk = btnLxfk;
        this.btnMoreLfhy = btnMoreLfhy;
        this.btnMoreLxfk = btnMoreLxfk;
        this.btnMoreTslf = btnMoreTslf;
        this.btnMoreXxzy = btnMoreXxzy;
        this.btnMoreZbjj = btnMoreZbjj;
        this.btnSearch = btnSearch;
        this.btnTslf = btnTslf;
        this.btnXxzy = btnXxzy;
        this.btnZbjj = btnZbjj;
        this.clZbjj = clZbjj;
        this.refreshLayout = refreshLayout;
        this.rvLfhy = rvLfhy;
        this.rvLxfk = rvLxfk;
        this.rvTslf = rvTslf;
        this.rvXxzy = rvXxzy;
        this.rvZbjj = rvZbjj;
        this.scrollViewHealthy = scrollViewHealthy;
    }

    /**
     * Never returns null: it either returns a fully populated binding or throws. Each nested level
     * runs only if every earlier lookup succeeded, so at most one missing view is reported per
     * call even when several are absent.
     */
    public static FragmentStudyBinding bind(View view) {
        // Uses the imported R. The fully qualified R used in the following lookups is the same
        // class, so both forms resolve to the same ids.
        int id = R.id.banner;
        Banner banner = (Banner) view.findViewById(id);
        if (banner != null) {
            // From here each step stores the next id first and then looks it up. For example, if
            // btn_lfhy is found but btn_lxfk is not, id is left at btn_lxfk and the final throw
            // reports that name.
            id = com.jupin.yishibang.doctor.R.id.btn_lfhy;
            TextView btnLfhy = (TextView) view.findViewById(id);
            if (btnLfhy != null) {
                id = com.jupin.yishibang.doctor.R.id.btn_lxfk;
                TextView btnLxfk = (TextView) view.findViewById(id);
                if (btnLxfk != null) {
                    id = com.jupin.yishibang.doctor.R.id.btn_more_lfhy;
                    TextView btnMoreLfhy = (TextView) view.findViewById(id);
                    if (btnMoreLfhy != null) {
                        id = com.jupin.yishibang.doctor.R.id.btn_more_lxfk;
                        TextView btnMoreLxfk = (TextView) view.findViewById(id);
                        if (btnMoreLxfk != null) {
                            id = com.jupin.yishibang.doctor.R.id.btn_more_tslf;
                            TextView btnMoreTslf = (TextView) view.findViewById(id);
                            if (btnMoreTslf != null) {
                                id = com.jupin.yishibang.doctor.R.id.btn_more_xxzy;
                                TextView btnMoreXxzy = (TextView) view.findViewById(id);
                                if (btnMoreXxzy != null) {
                                    id = com.jupin.yishibang.doctor.R.id.btn_more_zbjj;
                                    TextView btnMoreZbjj = (TextView) view.findViewById(id);
                                    if (btnMoreZbjj != null) {
                                        id = com.jupin.yishibang.doctor.R.id.btn_search;
                                        // A search control found by id like the others; nothing
                                        // here wires click handling, which is left to whoever
                                        // holds the binding.
                                        TextView btnSearch = (TextView) view.findViewById(id);
                                        if (btnSearch != null) {
                                            id = com.jupin.yishibang.doctor.R.id.btn_tslf;
                                            TextView btnTslf = (TextView) view.findViewById(id);
                                            if (btnTslf != null) {
                                                id = com.jupin.yishibang.doctor.R.id.btn_xxzy;
                                                TextView btnXxzy = (TextView) view.findViewById(id);
                                                if (btnXxzy != null) {
                                                    id = com.jupin.yishibang.doctor.R.id.btn_zbjj;
                                                    TextView btnZbjj = (TextView) view.findViewById(id);
                                                    if (btnZbjj != null) {
                                                        id = com.jupin.yishibang.doctor.R.id.cl_zbjj;
                                                        // The cast applies to whatever non-null view carries
                                                        // cl_zbjj. A view of another class there throws
                                                        // ClassCastException rather than the missing-view
                                                        // exception.
                                                        ConstraintLayout clZbjj = (ConstraintLayout) view.findViewById(id);
                                                        if (clZbjj != null) {
                                                            id = com.jupin.yishibang.doctor.R.id.refresh_layout;
                                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(id);
                                                            if (refreshLayout != null) {
                                                                id = com.jupin.yishibang.doctor.R.id.rv_lfhy;
                                                                // The five RecyclerView lookups only check that each
                                                                // view is present; no adapter or layout manager is
                                                                // set during binding.
                                                                RecyclerView rvLfhy = (RecyclerView) view.findViewById(id);
                                                                if (rvLfhy != null) {
                                                                    id = com.jupin.yishibang.doctor.R.id.rv_lxfk;
                                                                    RecyclerView rvLxfk = (RecyclerView) view.findViewById(id);
                                                                    if (rvLxfk != null) {
                                                                        id = com.jupin.yishibang.doctor.R.id.rv_tslf;
                                                                        RecyclerView rvTslf = (RecyclerView) view.findViewById(id);
                                                                        if (rvTslf != null) {
                                                                            id = com.jupin.yishibang.doctor.R.id.rv_xxzy;
                                                                            RecyclerView rvXxzy = (RecyclerView) view.findViewById(id);
                                                                            if (rvXxzy != null) {
                                                                                id = com.jupin.yishibang.doctor.R.id.rv_zbjj;
                                                                                RecyclerView rvZbjj = (RecyclerView) view.findViewById(id);
                                                                                if (rvZbjj != null) {
                                                                                    id = com.jupin.yishibang.doctor.R.id.scroll_view_healthy;
                                                                                    // This is the last lookup. If it succeeds, every one
                                                                                    // of the twenty children has been found.
                                                                                    NestedScrollViewWithListener scrollViewHealthy = (NestedScrollViewWithListener) view.findViewById(id);
                                                                                    if (scrollViewHealthy != null) {
                                                                                        // The root is cast to LinearLayout only here, so a
                                                                                        // root of another type fails with ClassCastException
                                                                                        // after all children were located.
                                                                                        return new FragmentStudyBinding((LinearLayout) view, banner, btnLfhy, btnLxfk, btnMoreLfhy, btnMoreLxfk, btnMoreTslf, btnMoreXxzy, btnMoreZbjj, btnSearch, btnTslf, btnXxzy, btnZbjj, clZbjj, refreshLayout, rvLfhy, rvLxfk, rvTslf, rvXxzy, rvZbjj, scrollViewHealthy);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then holds that lookup's id, which
        // getResourceName turns into the resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentStudyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false makes the inflater return the inflated root rather than viewGroup, which is
     * what bind needs. When attachToParent is true, viewGroup must be non-null or addView fails.
     */
    public static FragmentStudyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.jupin.yishibang.doctor.R.layout.fragment_study, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root typed as LinearLayout, which narrows the View return type of ViewBinding.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
