/*
 * Declares the comment events a listener receives: sending text, replying to a user, clicking a
 * comment, cancelling and deleting a message.
 */
package app.chat.callback;

import com.bridavo.doctor.bean.msg.CommentMsgInfo;

public interface CommentCallback {

    void onSendComment(String content);

    void onReplyTo(String userId);

    void onCommentClick(CommentMsgInfo model);

    void onCancel();

    void onDelete(String msgID);

}
