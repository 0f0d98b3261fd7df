// Stand-in for TIMMessageUpdateListener of the Tencent IM SDK 5.x (com.tencent.imsdk): messages whose
// state changed after they arrived.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageUpdateListener {
    boolean onMessagesUpdate(List<TIMMessage> msgs);
}
