/*
 * Shows one hot topic's header (picture, name, read count) and the list of its sub-topics, fetched
 * by the parent id that start puts in the launching intent. initData reads that id, attaches the
 * adapter, routes row child clicks to the toggle methods and then calls loadHotTopic. Each toggle
 * disables the tapped view, sends the flipped state to the server and, on a non-null response,
 * flips the flag (and, for likes and collections, the count) on the same SubTopic object held in
 * the adapter's data. It then rebinds only that row.
 */
package com.bridavo.doctor.ui.healthy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.utils.NumberUtils;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.healthy.SubTopicDetailBean;
import com.bridavo.doctor.ui.healthy.adapter.HotConversationDetailAdapter;

import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.GlideOptions;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;

public class HotConversationActivity extends BaseActivity {
    @BindView(R.id.iv_page_icon_1)
    public ImageView iv_page_icon_1;
    @BindView(R.id.tv_page_title_1)
    public TextView tv_page_title_1;
    @BindView(R.id.tv_read_count_1)
    public TextView tv_read_count_1;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Holds -1 when the intent carries no "parent_id" extra, and is sent to the server unchanged
     * as "parentId".
     */
    public long parentId;
    /**
     * Its data list holds the SubTopic objects that the toggle callbacks change in place before
     * calling notifyItemChanged.
     */
    public HotConversationDetailAdapter detailAdapter;

    @OnClick({R.id.ll_discuses})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ll_discuses:
                break;
        }
    }

    /**
     * @param context  上下文
     * @param parentId 这里的 parentId 是 long 类型
     */
    public static void start(Activity context, long parentId) {
        Intent intent = new Intent(context, HotConversationActivity.class);
        // The key "parent_id" must match the one read in initData, or parentId falls back to -1.
        intent.putExtra("parent_id", parentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_conversation;
    }

    @Override
    public void initData() {
        showTitle("特色疗法");
        parentId = getIntent().getLongExtra("parent_id", -1);
        detailAdapter = new HotConversationDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(detailAdapter);
        // Change animations are turned off so the notifyItemChanged calls after a toggle rebind
        // the row in place without the default change animation.
        RecyclerView.ItemAnimator itemAnimator = rv_list.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        // The adapter must already be set, because the load callback writes into detailAdapter
        // through setNewData.
        loadHotTopic();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the bean here is the same object the
        // row is bound to.
        SubTopicDetailBean.SubTopic subTopic = detailAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_collection:
                toggleLikeOrCollect(view, position, false, subTopic);
                break;
            case R.id.ll_dian_zan:
                toggleLikeOrCollect(view, position, true, subTopic);
                break;
            case R.id.tv_follow:
                toggleFollow(view, position, subTopic);
                break;
        }
    }

    public final void toggleLikeOrCollect(final View view, final int position, final boolean isLike, final SubTopicDetailBean.SubTopic subTopic) {
        // The view stays disabled until onSuccess runs, so repeated taps cannot stack requests for
        // the same row.
        view.setEnabled(false);
        HashMap<String, Object> param = new HashMap<>();
        param.put("postId", subTopic.getId());
        // "0" marks the request as a like and "1" as a collection; the type put below says whether
        // to set or clear it.
        param.put("userPostType", isLike ? "0" : "1");
        // Any stored value other than 1 counts as not set. Capturing the state before the request
        // lets onSuccess flip from the same state the request was based on.
        int wasLiked = subTopic.isLike() == 1 ? 1 : 0;
        int wasCollected = subTopic.isCollected() == 1 ? 1 : 0;
        // XOR with 1 flips the bit. For example, wasLiked 1 sends type 0 (remove the like) and
        // wasLiked 0 sends type 1 (add it).
        param.put("type", isLike ? (wasLiked ^ 1) : (wasCollected ^ 1));
        ApiFactory.getDoctorApi().likeAndFavoritesSubTopic(param).enqueue(new ApiCallback<Object>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.setEnabled(true);
                // A null response leaves the bean untouched, but the view has already been
                // re-enabled.
                if (response == null)
                    return;
                if (isLike) {
                    subTopic.setLike(wasLiked == 1 ? 0 : 1);
                    // Counts are kept as strings, so the value is parsed, moved by one and written
                    // back. For example, likes "12" with wasLiked 1 becomes "11".
                    long likes = NumberUtils.string2Long(subTopic.getLikes());
                    likes = (wasLiked == 1) ? likes - 1 : likes + 1;
                    subTopic.setLikes(NumberUtils.toString(likes));
                } else {
                    subTopic.setCollected(wasCollected == 1 ? 0 : 1);
                    long collections = NumberUtils.string2Long(subTopic.getCollections());
                    collections = (wasCollected == 1) ? collections - 1 : collections + 1;
                    subTopic.setCollections(NumberUtils.toString(collections));
                }
                detailAdapter.notifyItemChanged(position);
            }
        });
    }

    public final void toggleFollow(final View view, final int position, final SubTopicDetailBean.SubTopic subTopic) {
        view.setEnabled(false);
        // A null isFollow is treated as 0, meaning not followed.
        int wasFollowed = ObjectUtils.getOrDefault(subTopic.isFollow(), 0) == 1 ? 1 : 0;
        HashMap<String, Object> param = new HashMap<>();
        param.put("followedUsersId", subTopic.getAuthorId());
        // The same XOR flip as for likes: currently followed sends 0, otherwise 1.
        param.put("type", (wasFollowed ^ 1));
        ApiFactory.getDoctorApi().followSubTopic(param).enqueue(new ApiCallback<Object>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.setEnabled(true);
                if (response == null)
                    return;
                subTopic.setFollow(wasFollowed == 1 ? 0 : 1);
                detailAdapter.notifyItemChanged(position);
            }
        });
    }

    public final void loadHotTopic() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("parentId", parentId);
        param.put("platform", 2);
        ApiFactory.getDoctorApi().subTopicList(param).enqueue(new ApiCallback<SubTopicDetailBean>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<SubTopicDetailBean> response) {
                // A null response leaves both the header and the current list as they were.
                if (response == null) {
                    return;
                }
                SubTopicDetailBean data = response.getData();
                SubTopicDetailBean.HotTopic topic = data.getHotTopic();
                // The header is filled only when a hot topic is present, while the sub-topic list
                // below is set either way.
                if (topic != null) {
                    Glide.with(iv_page_icon_1).load(topic.getPicUrl()).apply(GlideOptions.roundedOptions(5f)).into(iv_page_icon_1);
                    tv_page_title_1.setText(topic.getHotName());
                    tv_read_count_1.setText(String.valueOf(topic.getReadTime()));
                }

                // setNewData replaces the whole list rather than appending, since this screen
                // loads a single page.
                detailAdapter.setNewData(data.getSubTopic());
            }
        });
    }
}
