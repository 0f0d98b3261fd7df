/*
 * Has a single abstract method, so a lambda can implement it.
 */
package app.chat.callback;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 监听消息接收
 */
public  interface MessageListener {

    void onMessage(MessageInfo message);

}
