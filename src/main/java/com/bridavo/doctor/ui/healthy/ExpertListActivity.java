/*
 * Lists information items from informationList in pages of 20, with pull-to-refresh, load-more and
 * a search field whose text is sent as infoName. The page number and keyword are shared state.
 * Refresh and each search edit reset page to 1, load-more raises it, and loadList sends both,
 * replacing the adapter data on page 1 and appending otherwise. Subclasses change the listed kind
 * and the title by overriding getInfoType and getPageTitle, as HealthClassListActivity does.
 * Tapping a row opens its H5 URL in a web view under the page title.
 */
package com.bridavo.doctor.ui.healthy;

import android.text.Editable;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.ui.main.adapter.ExpertAdapter;
import com.bridavo.doctor.widget.NormalWebViewActivity;

import app.api.ApiFactory;
import app.doctor.core.AppInitializer;
import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.doctor.core.widget.SimpleTextWatcher;
import app.util.ListUtils;
import app.util.NumberUtils2;

import java.util.HashMap;

/**
 * 学习中医: the searchable, paged list of one kind of information that the recommended tab's "more"
 * opens. Tapping an item opens its H5 page in a web view.
 */
public class ExpertListActivity extends BaseActivity {
    public EditText et_search;
    public SmartRefreshLayout refresh_layout;
    public RecyclerView rv_list;

    public ExpertAdapter expertAdapter;

    /**
     * The 1-based page the next loadList requests. The callback reads it again to decide between
     * replacing and appending.
     */
    public int page = 1;
    /**
     * Trimmed search text sent as infoName.
     */
    public String keyword = "";

    /** The kind of information listed. */
    public RealTimeType getInfoType() {
        return RealTimeType.STUDY_PLEASE;
    }

    public String getPageTitle() {
        return "学习中医";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    public void initData() {
        showTitle(getPageTitle());
        et_search = findViewById(R.id.et_search);
        refresh_layout = findViewById(R.id.refresh_layout);
        rv_list = findViewById(R.id.rv_list);

        expertAdapter = new ExpertAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener((adapter, view, position) ->
                NormalWebViewActivity.start(this, expertAdapter.getData().get(position).getH5Url(), getPageTitle()));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadList();
            }
        });
        loadList();
        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears any no-more-data state an earlier list or search reached, so load-more
                // works again for the new keyword's results.
                refresh_layout.resetNoMoreData();
                page = 1;
                keyword = s.toString().trim();
                loadList();
            }
        });
    }

    public final void loadList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 20);
        param.put("infoName", keyword);
        param.put("infoType", NumberUtils2.parseIntSafe(getInfoType().getValue()));
        param.put("organizationId", AppInitializer.getDeviceModel());
        param.put("platform", 2);
        param.put("toppingStatus", 0);
        param.put("type", "App");
        ApiFactory.getDoctorApi().informationList(param).enqueue(new ApiCallback<PageData<InformationListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<InformationListBean>> response) {
                // Both are finished because the callback does not know whether a refresh or a
                // load-more started this request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                PageData<InformationListBean> data = response.getData();
                if (page == 1) {
                    expertAdapter.setNewData(data.getList());
                } else {
                    expertAdapter.addData(ListUtils.copyList(data.getList()));
                }
                // Loading stops when the rows held equal the server's total. With 45 items, pages
                // of 20 give 20, 40, then 45, and the third page ends it.
                if (expertAdapter.getData().size() == data.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
                // The empty view is set only when no rows are held at all, e.g. a search with no
                // match on page 1.
                if (expertAdapter.getData().isEmpty()) {
                    expertAdapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }
}
