// Stand-in for TIMMessageListener of the Tencent IM SDK 5.x (com.tencent.imsdk): new messages for the
// signed-in account. Returning true keeps the messages from the listeners added after this one.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
