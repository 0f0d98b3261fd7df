// Stand-in for HistoryGroupChatManagerKit of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the
// chat manager of a group's history screen, whose pages come from the app's server.
package com.tencent.qcloud.tim.uikit.modules.chat;

public class HistoryGroupChatManagerKit extends ChatManagerKit {
    private static final HistoryGroupChatManagerKit instance = new HistoryGroupChatManagerKit();

    public static HistoryGroupChatManagerKit getInstance() {
        return instance;
    }
}
