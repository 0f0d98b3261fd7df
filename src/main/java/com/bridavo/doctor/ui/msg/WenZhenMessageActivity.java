/*
 * Lists remind-type messages in a pull-to-refresh list, fetched from the server in pages of 20.
 * initData sets up the adapter and refresh listener and loads page 1. Refresh resets pageNo to 1
 * and load-more raises it; both call loadMessages, whose callback replaces or appends the
 * adapter's rows and tells the refresh layout when no pages remain. convertMessages turns each
 * server record into the row bean the adapter shows.
 */
package com.bridavo.doctor.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.msg.MessageType;
import com.bridavo.doctor.bean.msg.NewAskRemindBean;
import com.bridavo.doctor.bean.msg.RemindMsgBean;
import com.bridavo.doctor.ui.msg.adapter.RemindMsgAdapter;

import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WenZhenMessageActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    public RemindMsgAdapter adapter;
    /**
     * 1-based page to request next; load-more raises it before the call, and a failed call lowers
     * it back.
     */
    public int pageNo = 1;
    public List<RemindMsgBean> messages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_zhen_message;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Each row copies its record's
     * create time onto the content and parses the content's data JSON into a NewAskRemindBean.
     */
    public final List<MessageContent.MsgContentBean> convertMessages(List<MessageContent> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<MessageContent.MsgContentBean> contents = new ArrayList<>();
        for (MessageContent messageContent : data) {
            MessageContent.MsgContentBean msgContent = messageContent.getMsgContent();
            msgContent.setMsgTime(messageContent.getCreateTime());
            msgContent.setDataBean(JsonUtils.parseJsonAs(msgContent.getData(), NewAskRemindBean.class));
            contents.add(msgContent);
        }
        return contents;
    }

    public final void loadMessages() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("businessType", MessageType.REMIND.getCode());
        param.put("pageNo", pageNo);
        param.put("pageSize", 20);

        ApiFactory.getDoctorApi().queryJpushMessageHistory(param).enqueue(new ApiCallback<List<MessageContent>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<MessageContent>> resp) {
                // Ends both the refresh and load-more animations, since either one may have
                // started this request.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (resp == null) {
                    return;
                }
                List<MessageContent> contents = resp.getData();

                List<MessageContent.MsgContentBean> msgContentBeans = convertMessages(contents);
                // Page 1 replaces the list, even with null when nothing came back; later pages are
                // appended only when rows arrived.
                if (pageNo == 1) {
                    adapter.setNewData(msgContentBeans);
                } else if (msgContentBeans != null) {
                    adapter.addData(msgContentBeans);
                }
                // Compares the loaded count to the server total; reaching or passing it, or an
                // empty page, triggers this call.
                if (msgContentBeans == null || adapter.getData().size() >= resp.getTotal()) {
                    // Example: with a total of 45, pages of 20 bring the count to 20, 40, then 45,
                    // so load-more stops after the third page.
                    refresh_layout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MessageContent>>> call, Throwable t) {
                super.onFailure(call, t);
                refresh_layout.finishLoadMore();
                // Stepping back keeps the next load-more on the page that failed.
                if (pageNo > 1) pageNo--;
            }
        });
    }

    @Override
    public void initData() {
        showTitle("问诊消息");
        adapter = new RemindMsgAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, rv_list);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                loadMessages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadMessages();
            }
        });
        loadMessages();
    }
}
