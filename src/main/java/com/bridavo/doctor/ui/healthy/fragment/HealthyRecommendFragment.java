/*
 * Builds the healthy-recommend page: a banner, a horizontal hot-conversation strip, one featured
 * QuanWei item bound to fixed text views, and single-item study and classic lists. A pull-down
 * refresh fires five independent network requests. The first onResume triggers that refresh once
 * through autoRefresh. Each callback fills only its own section, so the sections may appear in any
 * order. The banners and selectedQuanWei fields keep the last loaded data for the click handlers.
 * Scroll offsets are forwarded as MainScrollStateEvent to whoever listens on the event bus.
 */
package com.bridavo.doctor.ui.healthy.fragment;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.ui.healthy.ExpertListActivity;
import com.bridavo.doctor.ui.healthy.HealthClassListActivity;
import com.bridavo.doctor.ui.healthy.HotConversationActivity;
import com.bridavo.doctor.ui.healthy.HotConversationListActivity;
import com.bridavo.doctor.ui.healthy.QuanWeiListActivity;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter;
import com.bridavo.doctor.ui.main.adapter.ExpertAdapter;
import com.bridavo.doctor.utils.GlideImageLoader;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.youth.banner.Banner;

import app.doctor.core.AppInitializer;
import app.doctor.core.base.BaseFragment;
import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.EventPoster;
import app.util.NumberUtils2;

import java.util.HashMap;
import java.util.List;

public class HealthyRecommendFragment extends BaseFragment {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rv_hot_conversation)
    public RecyclerView rv_hot_conversation;
    @BindView(R.id.rv_healthy)
    public RecyclerView rv_classic_doc;
    @BindView(R.id.rv_expert)
    public RecyclerView rv_study;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.scroll_view_healthy)
    public NestedScrollViewWithListener scroll_view_healthy;
    @BindView(R.id.tv_quanwei_name)
    public TextView tv_quanwei_name;
    @BindView(R.id.tv_quanwei_visit)
    public TextView tv_quanwei_visit;
    @BindView(R.id.tv_quanwei_content)
    public TextView tv_quanwei_content;
    /**
     * Guards onResume so the automatic refresh runs only once per fragment instance. Later resumes
     * keep the data shown before.
     */
    public boolean loaded;
    public HotConversationAdapter hotAdapter;
    public ExpertAdapter studyAdapter;
    public ExpertAdapter classicAdapter;
    /**
     * Holds the list from the latest banner response. openBannerLink indexes into it, so a tapped
     * banner position matches the images last passed to banner.update.
     */
    public List<BannerBean> banners;
    /**
     * Null until the first QuanWei response delivers an item. Until then a tap on ll_quanwei does
     * nothing.
     */
    public InformationListBean selectedQuanWei;
    /**
     * Sent as the platform parameter in all three request builders.
     */
    public final int platform = 2;


    /**
     * Keeps the banner at a 710:246 aspect ratio based on its measured width. Example: a width of
     * 1080px gives 1080 / 710 × 246 ≈ 374.2, truncated to 374px.
     */
    private void adjustBannerHeight() {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = (int) (banner.getWidth() / 710f * 246);
        banner.setLayoutParams(layoutParams);
    }

    private void openBannerLink(int position) {
        // A null banners list or a position outside it throws. The exception is printed and
        // swallowed, so the tap simply does nothing.
        try {
            BannerBean bannerBean = banners.get(position);
            NormalWebViewActivity.start(getActivity(), bannerBean.getPath(), bannerBean.getBannerName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once instead of after the requests finish. The five
        // requests then run in the background with no shared completion point.
        refresh_layout.finishRefresh();
        loadBanners();
        loadHotConversations();
        loadInformation(RealTimeType.QUAN_WEN_QI_KAN);
        loadInformation(RealTimeType.STUDY_PLEASE);
        loadInformation(RealTimeType.CLASSIC_CASE);
    }

    private void onStudyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the adapter parameter. Both are the same
        // object, and the position indexes the data currently displayed.
        InformationListBean informationListBean = studyAdapter.getData().get(position);
        NormalWebViewActivity.start(getActivity(), informationListBean.getH5Url(), "学习中医");
    }

    private void onClassicItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationListBean informationListBean = classicAdapter.getData().get(position);
        NormalWebViewActivity.start(getActivity(), informationListBean.getH5Url(), "疗效反馈");
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotConversationBean hotConversationBean = hotAdapter.getData().get(position);
        // The id is narrowed to int for the activity launcher.
        HotConversationActivity.start(getActivity(), hotConversationBean.getId().intValue());
    }

    public final void bindQuanWei(InformationListBean bean) {
        selectedQuanWei = bean;
        tv_quanwei_name.setText(bean.getInfoName());
        // Html.fromHtml turns markup in the short content into styled text, whereas
        // QuanWeiListAdapter shows the same field as plain text.
        tv_quanwei_content.setText(Html.fromHtml(selectedQuanWei.getShortContent()));
        // %1$s accepts a read time of any type, unlike the %1$d used in QuanWeiListAdapter.
        tv_quanwei_visit.setText(String.format("%1$s浏览", selectedQuanWei.getReadTime()));


    }

    /**
     * ButterKnife routes taps on these five views here. Each id is expected to be present in
     * fragment_healthy_recommend.
     */
    @OnClick({R.id.ll_quanwei, R.id.tv_quanwei_qikan_more, R.id.tv_hot_conversation_more, R.id.ll_expert_more, R.id.ll_clasic_more})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ll_quanwei:
                if (selectedQuanWei != null) {
                    // The web page opens only after a QuanWei item has been loaded.
                    NormalWebViewActivity.start(getActivity(), selectedQuanWei.getH5Url(), "良方好药");
                }
                break;
            case R.id.tv_hot_conversation_more:
                BaseActivity.startActivityOfClass(getActivity(), HotConversationListActivity.class);
                break;
            case R.id.tv_quanwei_qikan_more:
                BaseActivity.startActivityOfClass(getActivity(), QuanWeiListActivity.class);
                break;
            case R.id.ll_expert_more:
                BaseActivity.startActivityOfClass(getActivity(), ExpertListActivity.class);
                break;
            case R.id.ll_clasic_more:
                BaseActivity.startActivityOfClass(getActivity(), HealthClassListActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        // The hot strip scrolls horizontally. HotConversationAdapter is built with its default
        // style 1, so rows keep their layout width rather than the fixed width of style 0.
        rv_hot_conversation.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        hotAdapter = new HotConversationAdapter();
        rv_hot_conversation.setAdapter(hotAdapter);

        rv_study.setLayoutManager(new LinearLayoutManager(getContext()));
        studyAdapter = new ExpertAdapter();
        // Combined with pageSize 1 in loadInformation, this section shows at most one entry.
        studyAdapter.setMaxItemCount(1);
        rv_study.setAdapter(studyAdapter);
        studyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onStudyItemClick(adapter, view, position);
        });

        rv_classic_doc.setLayoutManager(new LinearLayoutManager(getContext()));
        classicAdapter = new ExpertAdapter();
        classicAdapter.setMaxItemCount(1);
        rv_classic_doc.setAdapter(classicAdapter);
        classicAdapter.setOnItemClickListener((adapter, view, position) -> {
            onClassicItemClick(adapter, view, position);
        });

        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHotItemClick(adapter, view, position);
        });

        // Deferred with post because getWidth returns 0 before the first layout pass. Running it
        // immediately would set the banner height to 0.
        banner.post(() -> {
            adjustBannerHeight();
        });
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(position -> openBannerLink(position));
        // Every scroll change posts an event carrying the current vertical offset.
        scroll_view_healthy.setOnScrollListener((v, scrollY) -> EventPoster.post(new MainScrollStateEvent(scrollY)));

        // Must be set before onResume calls autoRefresh, because autoRefresh reaches the loaders
        // only through this listener.
        refresh_layout.setOnRefreshListener((refreshLayout -> {
            onRefresh(refreshLayout);
        }));
        // Only pull-down refresh is used. Each section always requests page 1.
        refresh_layout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthy_recommend;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            // autoRefresh shows the refresh animation and fires the refresh listener, which
            // performs the initial load.
            refresh_layout.autoRefresh();
            loaded = true;
        }
    }

    /**
     * Requests the first page of one information type, with a single item, and routes the result
     * by type. The study and classic lists are replaced wholesale. The QuanWei type binds its
     * first item into the fixed text views.
     */
    public final void loadInformation(RealTimeType type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("pageSize", 1);
        // The enum's value is parsed to an int by NumberUtils2.parseIntSafe before it is sent as
        // infoType.
        param.put("infoType", NumberUtils2.parseIntSafe(type.getValue()));
        param.put("organizationId", AppInitializer.getDeviceModel());
        param.put("platform", platform);
        param.put("toppingStatus", 1);
        param.put("type", "App");

        // The callback is built with the fragment's lifecycle.
        ApiFactory.getDoctorApi().informationList(param).enqueue(new ApiCallback<PageData<InformationListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<InformationListBean>> response) {
                if (response == null) {
                    return;
                }
                PageData<InformationListBean> data = response.getData();
                if (type == RealTimeType.STUDY_PLEASE) {
                    studyAdapter.setNewData(data.getList());
                } else if (type == RealTimeType.CLASSIC_CASE) {
                    classicAdapter.setNewData(data.getList());
                } else if (type == RealTimeType.QUAN_WEN_QI_KAN) {
                    List<InformationListBean> list = data.getList();
                    // An empty or missing list keeps whatever QuanWei item was shown before,
                    // including the previous selectedQuanWei.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    InformationListBean bean = list.get(0);
                    bindQuanWei(bean);
                }
            }
        });
    }

    /**
     * Fetches banner list entries and either shows and updates the banner or hides it when nothing
     * comes back.
     */
    public final void loadBanners() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("platform", platform);
        param.put("organizationId", AppInitializer.getDeviceModel());
        param.put("bannerLocation", 1);

        ApiFactory.getDoctorApi().bannerList(param).enqueue(new ApiCallback<List<BannerBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<BannerBean>> response) {
                if (response == null) {
                    return;
                }
                // Stored before any check, so openBannerLink sees a null or empty list after a
                // failed or empty response.
                banners = response.getData();
                try {
                    if (banners != null && !banners.isEmpty()) {
                        banner.setVisibility(View.VISIBLE);
                        banner.update(banners);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Exceptions from updating the banner are printed and swallowed, and the
                    // banner is left in its current state.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the first four hot topics. Unlike the other two loaders, this request sends no
     * organizationId.
     */
    public final void loadHotConversations() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("pageSize", 4);
        param.put("platform", platform);
        ApiFactory.getDoctorApi().hotTopicList(param).enqueue(new ApiCallback<PageData<HotConversationBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<HotConversationBean>> response) {
                if (response == null) {
                    return;
                }
                PageData<HotConversationBean> data = response.getData();
                // setNewData replaces the strip's items outright.
                hotAdapter.setNewData(data.getList());
            }
        });
    }
}
