/*
 * Shows a searchable, paged two-column grid of hot topics; tapping one opens
 * HotConversationActivity with that item's id. page, keyword and requestSeq are shared by the text
 * watcher, the refresh and load-more listeners and loadList. Each trigger sets page and keyword,
 * then calls loadList, which tags its request with a new sequence number so only the newest
 * response is applied. Page 1 replaces the adapter data, later pages append, and load-more stops
 * once the adapter size equals the server's total.
 */
package com.bridavo.doctor.ui.healthy;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter;

import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.ListUtils;
import app.doctor.core.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 热点会话
 */
public class HotConversationListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;


    public HotConversationAdapter hotAdapter;


    /**
     * Pages are 1-based. onLoadMore raises this before loading, and a null response rolls it back.
     */
    public int page = 1;

    /**
     * Sent untrimmed as "hotName"; it starts empty.
     */
    public String keyword = "";
    /**
     * Raised once per request; a callback whose seq no longer matches it is ignored.
     */
    private int requestSeq = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_conversation_list;
    }

    @Override
    public void initData() {
        showTitle("特色疗法");

        hotAdapter = new HotConversationAdapter();
        rv_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_list.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        et_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A new search clears the no-more-data state so load-more works again for the new
                // results.
                refresh_layout.resetNoMoreData();
                page = 1;
                keyword = s.toString();
                loadList();
            }
        });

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
        // autoRefresh fires onRefresh, which makes the first page-1 load.
        refresh_layout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotConversationBean hotConversationBean = hotAdapter.getData().get(position);
        HotConversationActivity.start(this, hotConversationBean.getId().intValue());
    }

    public final void loadList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 20);
        param.put("hotName", keyword);
        param.put("platform", 2);
        // For example, two quick edits send seq 1 and seq 2; if response 1 arrives after response
        // 2, it is dropped because requestSeq is already 2.
        final int seq = ++requestSeq;
        ApiFactory.getDoctorApi().hotTopicList(param).enqueue(new ApiCallback<PageData<HotConversationBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<HotConversationBean>> response) {
                // A stale response also skips finishing the indicators; the newer request's
                // callback does that.
                if (seq != requestSeq) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (response == null) {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again.
                    if (page > 1)
                        page--;
                    return;
                }
                PageData<HotConversationBean> data = response.getData();
                if (page == 1)
                    hotAdapter.setNewData(data.getList());
                else
                    hotAdapter.addData(ListUtils.copyList(data.getList()));

                int size = hotAdapter.getData().size();
                // For example, with a total of 45 and a page size of 20, the third page brings the
                // size to 45 and load-more is switched off.
                if (size == data.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }

                // The empty layout is attached only when no items were loaded at all.
                if (size == 0) {
                    hotAdapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }
}
