/*
 * Binds sub-topic posts into rows that show the author, the content, like and collection counts,
 * and follow state. Each row's like, collection and follow views are registered as child click
 * targets. The host reacts to taps through the adapter's child-click listener; this adapter only
 * reflects the state flags that come with each item. A flag counts as on only when it equals 1;
 * null or any other value counts as off.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.healthy.SubTopicDetailBean;

import com.blankj.utilcode.util.ResourceUtils;

public final class HotConversationDetailAdapter extends BaseQuickAdapter<SubTopicDetailBean.SubTopic, BaseViewHolder> {
    public HotConversationDetailAdapter() {
        super(R.layout.adapter_hot_conversation_detail);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SubTopicDetailBean.SubTopic stationBean) {
        baseViewHolder.setText(R.id.tv_doctor_name, stationBean.getAuthorNickname());
        baseViewHolder.setText(R.id.tv_user_level, stationBean.getAuthorNote());
        baseViewHolder.setText(R.id.tv_content, stationBean.getContent());
        // The counts are converted with String.valueOf because setText with a bare number would be
        // treated as a resource id.
        baseViewHolder.setText(R.id.tv_dian_zan_count, String.valueOf(stationBean.getLikes()));
        baseViewHolder.setText(R.id.tv_collection_count, String.valueOf(stationBean.getCollections()));
        ImageView view = baseViewHolder.getView(R.id.iv_dian_zan);
        Integer isLike = stationBean.isLike();
        // The selected state is set in both directions on every bind. Without that, a recycled
        // holder would keep the highlight of the previous post.
        view.setSelected(isLike != null && isLike == 1);
        ImageView ivCollection = baseViewHolder.getView(R.id.iv_collection);
        Integer isCollected = stationBean.isCollected();
        ivCollection.setSelected(isCollected != null && isCollected == 1);
        TextView textFollow = baseViewHolder.getView(R.id.tv_follow);
        Integer isFollow = stationBean.isFollow();
        // Example: isFollow null or 0 gives the unfollowed label with the add icon on the left.
        // Only 1 gives the followed label.
        if (isFollow == null || isFollow != 1) {
            textFollow.setText("关注");
            textFollow.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_add), null, null, null);
            // The padding value is in pixels, the unit setCompoundDrawablePadding takes.
            textFollow.setCompoundDrawablePadding(10);
        } else {
            textFollow.setText("已关注");
            // The icon is cleared explicitly so that a recycled row that was showing the
            // unfollowed state does not keep the add icon.
            textFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Registered on every bind. Taps on these four views are then delivered to the adapter's
        // child-click listener, with the row position.
        baseViewHolder.addOnClickListener(R.id.ll_dian_zan, R.id.ll_collection, R.id.tv_follow, R.id.item_view);
    }
}
