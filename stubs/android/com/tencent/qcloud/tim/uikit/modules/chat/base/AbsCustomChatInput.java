// Stand-in for AbsCustomChatInput of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the button-row
// actions, each doing nothing until a screen overrides it.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;

public abstract class AbsCustomChatInput implements ICustomChatInput {
    public void onPhrase() {
    }

    public void onInquirySheet() {
    }

    public void onDoctorAdvice() {
    }

    public void onExpertsSuggest() {
    }

    public void onOpenRecipe() {
    }

    public void onFile() {
    }

    public void onPhoneCall() {
    }

    public void onVideoCall() {
    }

    public void onCamera() {
    }

    public void onSendPhoto() {
    }

    public void onFollow() {
    }

    public void onEnd() {
    }

    public void onConnectPatient() {
    }
}
