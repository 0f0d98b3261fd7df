// Stand-in for ConversationManagerKit of the app's TUIKit fork (com.tencent.qcloud.tim.uikit). The app
// lists its conversations itself (from its server and the IM SDK), so the kit keeps none and has
// nothing to release.
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void destroyConversation() {
    }
}
