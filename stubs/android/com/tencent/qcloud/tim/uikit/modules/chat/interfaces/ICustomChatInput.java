// Stand-in for ICustomChatInput of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the actions of a
// chat's own button row (see ChatButtonFactory for the button names).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface ICustomChatInput {
    void onPhrase();

    void onInquirySheet();

    void onDoctorAdvice();

    void onExpertsSuggest();

    void onOpenRecipe();

    void onFile();

    void onPhoneCall();

    void onVideoCall();

    void onCamera();

    void onSendPhoto();

    void onFollow();

    void onEnd();

    void onConnectPatient();
}
