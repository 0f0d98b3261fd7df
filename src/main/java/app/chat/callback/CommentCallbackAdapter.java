/*
 * Every method is a no-op, and the class is not abstract, so it can also be instantiated directly
 * as a listener that ignores all comment events.
 */
package app.chat.callback;

import com.bridavo.doctor.bean.msg.CommentMsgInfo;

/**
 * 评论回调接口的适配器，方便使用者只实现部分需要的方法
 */
public class CommentCallbackAdapter implements CommentCallback {
    @Override
    public void onSendComment(String content) {
    }

    @Override
    public void onReplyTo(String userId) {
    }

    @Override
    public void onCommentClick(CommentMsgInfo model) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDelete(String msgID) {
    }

}
