/*
 * Shows a searchable, paged vertical list of information items whose type is taken from
 * RealTimeType.QUAN_WEN_QI_KAN; tapping one opens its H5 page in NormalWebViewActivity. The paging
 * and stale-response handling follow the same pattern: page, keyword and requestSeq are shared
 * state, loadList tags each request, and only the newest response is applied. Page 1 replaces the
 * data, later pages append, and load-more ends when the adapter size equals the server total.
 * Unlike the hot-topic list, the first load is a direct loadList call, and the search keyword is
 * trimmed.
 */
package com.bridavo.doctor.ui.healthy;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.RealTimeType;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.ui.healthy.adapter.QuanWeiListAdapter;
import com.bridavo.doctor.widget.NormalWebViewActivity;

import app.doctor.core.AppInitializer;
import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.ListUtils;
import app.util.NumberUtils2;
import app.doctor.core.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class QuanWeiListActivity extends BaseActivity {
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public QuanWeiListAdapter quanWeiAdapter;

    /**
     * Pages are 1-based. onLoadMore raises this first, and a null response rolls it back.
     */
    public int page = 1;
    public String keyword = "";
    /**
     * Raised once per request so that late responses from superseded requests are ignored.
     */
    private int requestSeq = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_quan_wei_list;
    }

    @Override
    public void initData() {
        showTitle("良方好药");

        quanWeiAdapter = new QuanWeiListAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(quanWeiAdapter);
        quanWeiAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page  =1;
                loadList();
            }
        });

        // This direct call makes the first load without a refresh animation. The watcher is added
        // afterwards, so it does not fire for this load.
        loadList();
        et_search.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                refresh_layout.resetNoMoreData();
                page =1;
                // Trimming makes "abc " and "abc" send the same infoName, though each edit still
                // sends a new request.
                keyword = s.toString().trim();
                loadList();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationListBean itemData = quanWeiAdapter.getData().get(position);
        // The page title passed here is the same text shown as this screen's title.
        NormalWebViewActivity.start(this, itemData.getH5Url(), "良方好药");
    }

    public final void loadList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 20);
        param.put("infoName", keyword);
        // The enum value is sent as a string, converted through NumberUtils2.toStringSafe.
        param.put("infoType", NumberUtils2.toStringSafe(RealTimeType.QUAN_WEN_QI_KAN.getValue()));
        param.put("organizationId", AppInitializer.getDeviceModel());
        param.put("platform", 2);
        param.put("toppingStatus", 0);
        param.put("type", "App");
        // For example, if requests 3 and 4 are both in flight, only the callback with seq 4 passes
        // the check below.
        final int seq = ++requestSeq;
        ApiFactory.getDoctorApi().informationList(param).enqueue(new ApiCallback<PageData<InformationListBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<InformationListBean>> response) {
                // A stale response also skips finishing the indicators; the newer request's
                // callback finishes them.
                if (seq != requestSeq) return;
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                if (response == null) {
                    // Undoes the load-more increment so the same page is requested again next
                    // time.
                    if(page >1) page--;
                    return;
                }
                PageData<InformationListBean> data = response.getData();
                if (page == 1) {
                    quanWeiAdapter.setNewData(data.getList());
                } else {
                    quanWeiAdapter.addData(ListUtils.copyList(data.getList()));
                }

                // For example, with a total of 30 and a page size of 20, the second page brings
                // the size to 30 and load-more is switched off.
                if (quanWeiAdapter.getData().size() == data.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }

                // The empty layout is attached only when nothing was loaded at all.
                if (quanWeiAdapter.getData().size() == 0) {
                    quanWeiAdapter.setEmptyView(R.layout.layout_empty, rv_list);
                }
            }
        });
    }
}
