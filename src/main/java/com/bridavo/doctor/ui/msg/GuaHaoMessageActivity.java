/*
 * Shows a paged list of GUA_HAO push messages, 20 per page, with pull-to-refresh and load-more.
 * The refresh listener moves pageNo and calls requestMessages. Its callback turns each response
 * item into a MsgContentBean through convertMessages, then replaces the adapter data on page 1 or
 * appends it on later pages. pageNo is the shared state: it is raised before a load-more request
 * and lowered again if that request fails.
 */
package com.bridavo.doctor.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.msg.GuaHaoMsgContent;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.msg.MessageType;
import com.bridavo.doctor.ui.msg.adapter.GuaHaoMsgAdapter;

import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class GuaHaoMessageActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * One-based page index sent with every request; onRefresh resets it to 1 and onLoadMore
     * increments it before asking.
     */
    public int pageNo = 1;
    public GuaHaoMsgAdapter adapter;

    @Override
    public void initData() {
        showTitle("挂号消息");

        adapter = new GuaHaoMsgAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, rv_list);
        refresh_layout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestMessages();
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestMessages();
            }
        });
        requestMessages();
    }

    public final void requestMessages() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessType", MessageType.GUA_HAO.getCode());
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        ApiFactory.getDoctorApi().queryJpushMessageHistory(params).enqueue(new ApiCallback<List<MessageContent>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<MessageContent>> response) {
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (response == null) {
                    return;
                }
                List<MessageContent> data = response.getData();
                List<MessageContent.MsgContentBean> msgList = convertMessages(data);
                if (pageNo == 1) {
                    // On page 1 the list is replaced even when msgList is null, which empties it.
                    adapter.setNewData(msgList);
                } else if (msgList != null) {
                    adapter.addData(msgList);
                }
                // every item has been loaded
                if (msgList == null || adapter.getData().size() >= response.getTotal()) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MessageContent>>> call, Throwable t) {
                super.onFailure(call, t);
                refresh_layout.finishLoadMore();
                // Rolls back the failed page, e.g. 3 to 2, so the next load-more asks for page 3
                // again; page 1 is never lowered.
                if (pageNo > 1) pageNo--;
            }
        });
    }

    /**
     * Returns null for null or empty input, which the caller treats as the end of the list.
     * Otherwise each inner MsgContentBean, in response order, gets the outer createTime as its
     * time, and its data JSON string is parsed by Gson into a GuaHaoMsgContent.
     */
    public final List<MessageContent.MsgContentBean> convertMessages(List<MessageContent> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<MessageContent.MsgContentBean> msgList = new ArrayList<>();
        for (MessageContent messageContent : data) {
            MessageContent.MsgContentBean msgContentBean = messageContent.getMsgContent();
            msgContentBean.setMsgTime(messageContent.getCreateTime());
            msgContentBean.setDataBean(new com.google.gson.Gson().fromJson(msgContentBean.getData(), GuaHaoMsgContent.class));
            msgList.add(msgContentBean);
        }
        return msgList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gua_hao_message;
    }
}
