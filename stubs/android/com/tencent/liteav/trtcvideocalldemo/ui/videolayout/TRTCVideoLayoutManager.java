// Stand-in for TRTCVideoLayoutManager of Tencent's TRTC call demo (com.tencent.liteav.trtcvideocalldemo):
// the call screen's tiles, one per member: this account's fills the screen, the others are laid over it.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends FrameLayout {
    private final Map<String, TRTCVideoLayout> tiles = new LinkedHashMap<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    /** The member's tile, made when new; null without a member id. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) return null;
        TRTCVideoLayout tile = tiles.get(userId);
        if (tile == null) {
            tile = new TRTCVideoLayout(getContext());
            tiles.put(userId, tile);
            int size = userId.equals(selfUserId) ? LayoutParams.MATCH_PARENT : getResources().getDisplayMetrics().widthPixels / 3;
            addView(tile, userId.equals(selfUserId) ? 0 : getChildCount(), new LayoutParams(size, size));
        }
        return tile;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : tiles.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout tile = userId == null ? null : tiles.remove(userId);
        if (tile != null) removeView(tile);
    }
}
