/*
 * Binds the views of the fragment's layout into the fragment's fields and routes clicks on five
 * views to the fragment's doClick method, then reverses that on unbind. The constructor looks up
 * each view by id inside the source view; ButterKnife's required lookups throw if an id is missing
 * or has the wrong type. The five clickable views are also kept in this object's own fields so
 * that unbind can remove their listeners. unbind must follow construction and may run only once.
 */
package com.bridavo.doctor.ui.healthy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

public class HealthyRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public HealthyRecommendFragment target;

    /**
     * Kept only so unbind can detach the click listener; the fragment has no field for this view.
     */
    public View llQuanwei;

    public View tvQuanweiQikanMore;

    public View tvHotConversationMore;

    public View llExpertMore;

    public View llClasicMore;

    public HealthyRecommendFragment_ViewBinding(
            HealthyRecommendFragment target, View source) {
        this.target = target;

        View view;
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tv_quanwei_name = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_name, "field 'tv_quanwei_name'", TextView.class);
        target.tv_quanwei_visit = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_visit, "field 'tv_quanwei_visit'", TextView.class);
        target.tv_quanwei_content = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_content, "field 'tv_quanwei_content'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv_hot_conversation = Utils.findRequiredViewAsType(source, R.id.rv_hot_conversation, "field 'rv_hot_conversation'", RecyclerView.class);
        // The id and the field name differ here: rv_study is bound from R.id.rv_expert, and on the
        // next line rv_classic_doc is bound from R.id.rv_healthy. The quoted text only names the
        // field in the error thrown when the view is missing.
        target.rv_study = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rv_study'", RecyclerView.class);
        target.rv_classic_doc = Utils.findRequiredViewAsType(source, R.id.rv_healthy, "field 'rv_classic_doc'", RecyclerView.class);
        target.scroll_view_healthy = Utils.findRequiredViewAsType(source, R.id.scroll_view_healthy, "field 'scroll_view_healthy'", NestedScrollViewWithListener.class);
        // Each listener is a ButterKnife DebouncingOnClickListener, which holds back rapid repeat
        // clicks before calling doClick.
        view = Utils.findRequiredView(source, R.id.ll_quanwei, "method 'doClick'");
        llQuanwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views call the same fragment method, so the fragment has to tell them
                // apart by the id of the view passed in.
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quanwei_qikan_more, "method 'doClick'");
        tvQuanweiQikanMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_conversation_more, "method 'doClick'");
        tvHotConversationMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_expert_more, "method 'doClick'");
        llExpertMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clasic_more, "method 'doClick'");
        llClasicMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HealthyRecommendFragment target = this.target;
        // A second call throws here, because the line below has already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the guard above trips on any later call.
        this.target = null;

        target.refresh_layout = null;
        target.tv_quanwei_name = null;
        target.tv_quanwei_visit = null;
        target.tv_quanwei_content = null;
        target.banner = null;
        target.rv_hot_conversation = null;
        target.rv_study = null;
        target.rv_classic_doc = null;
        target.scroll_view_healthy = null;

        // The anonymous listeners capture the fragment, so removing them drops the views'
        // references to it.
        llQuanwei.setOnClickListener(null);
        llQuanwei = null;
        tvQuanweiQikanMore.setOnClickListener(null);
        tvQuanweiQikanMore = null;
        tvHotConversationMore.setOnClickListener(null);
        tvHotConversationMore = null;
        llExpertMore.setOnClickListener(null);
        llExpertMore = null;
        llClasicMore.setOnClickListener(null);
        llClasicMore = null;
    }
}
