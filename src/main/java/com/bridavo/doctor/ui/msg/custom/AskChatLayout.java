/*
 * A chat layout that sets up the base ChatLayout for an inquiry. It turns off emoji and more
 * input, makes voice recording depend on the microphone permission and opens the item menu on a
 * long press. Photos, the camera and files each begin with a permission request that carries this
 * layout wrapped in an action object. The on…Result methods take the granted flag, do nothing when
 * it is false and otherwise pick or capture and send messages. startVideoCall places a call and
 * schedules its hang-up, and a later call cancels the one pending before it.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.bean.main.DiagnosisType;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import app.chat.callback.AskChatBoolAction1;
import app.chat.callback.AskChatBoolAction2;
import app.chat.callback.AskChatBoolAction3;
import app.chat.callback.AskChatBoolAction4;
import app.chat.callback.AskChatPhraseAction;
import app.chat.callback.ChatButtonFactory;
import app.util.ImagePreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat layout of a patient's inquiry. The buttons follow the inquiry's kind (a phone inquiry adds
 * the phone call, a video inquiry the video call); photos, camera, files and voice are sent only
 * after the matching permission is granted; a video call is limited to the inquiry's time left.
 */
public class AskChatLayout extends ChatLayout {

    /**
     * The ChatInfo last given to setChatInfo.
     */
    public ChatInfo chatInfo;
    /**
     * True while a microphone request is pending, so checkAudioPermission starts no second one.
     * onRequestResult clears it.
     */
    public boolean requestingAudio;
    /**
     * Set in initDefault only when the context is an Activity. Otherwise it stays null, and the
     * methods that need it return at once.
     */
    public Activity activity;
    /** The pending hang-up of the running video call, when the inquiry's time is used up. */
    private Runnable hangupAtTimeUp;

    public AskChatLayout(Context context) {
        super(context);
    }

    public AskChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();
        if (getContext() instanceof Activity) activity = (Activity) getContext();
        // Emoji input and the more panel are turned off.
        getInputLayout().disableEmojiInput(true);
        getInputLayout().disableMoreInput(true);
        // Each touch on the record button asks checkAudioPermission whether recording may begin.
        getInputLayout().setOnAudioRecordTouchListener(this::checkAudioPermission);
        // The cast throws a ClassCastException if the message list uses another adapter type.
        MessageListAdapter adapter = (MessageListAdapter) getMessageLayout().getAdapter();
        adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // A long press opens the item menu for that message at its position.
                getMessageLayout().showItemPopMenu(position, messageInfo, view);
            }
        });
        getInputLayout().initCustomLayout();
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Adds the custom message type "receive_diagnosis" to ChatProvider's filter on every call.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis"});
        // Patient messages use the default head, and the doctor's own messages use the doctor
        // image.
        getMessageLayout().setAvatar(R.drawable.ic_default_head_corners);
        getMessageLayout().setRightAvatar(R.drawable.ic_default_doctor);
        super.setChatInfo(chatInfo);
    }

    /** Keeps msg as a common phrase: the doctor picks its group. */
    public void handleChatLayoutEvent(String msg) {
        // Nothing happens without an activity or with empty text.
        if (activity == null || msg.isEmpty()) return;
        // The keyboard is toggled only while it is visible, so the toggle always hides it and
        // never opens it.
        if (KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.toggleSoftInput();
        PhraseSelectTitlePopupView view = new PhraseSelectTitlePopupView(activity, msg);
        // The popup is shown in view mode, cannot be dragged and is destroyed when dismissed.
        new XPopup.Builder(activity).isViewMode(true).isDestroyOnDismiss(true).enableDrag(false).asCustom(view).show();
    }

    /** The buttons of the inquiry's kind, handled by input. */
    public void bindInput(DiagnosisType diagnosisType, AbsCustomChatInput input) {
        // Buttons appear in the order they are added. An AUDIO or VIDEO inquiry gets 10 buttons,
        // with its call button after InquirySheet, and any other kind gets 9.
        List<CustomBtnBean> buttons = new ArrayList<>();
        buttons.add(ChatButtonFactory.getButton("OpenRecipe"));
        buttons.add(ChatButtonFactory.getButton("SendPhoto"));
        buttons.add(ChatButtonFactory.getButton("Camera"));
        buttons.add(ChatButtonFactory.getButton("Phrase"));
        buttons.add(ChatButtonFactory.getButton("InquirySheet"));
        if (diagnosisType == DiagnosisType.AUDIO) buttons.add(ChatButtonFactory.getButton("PhoneCall"));
        if (diagnosisType == DiagnosisType.VIDEO) buttons.add(ChatButtonFactory.getButton("VideoCall"));
        buttons.add(ChatButtonFactory.getButton("DoctorAdvice"));
        buttons.add(ChatButtonFactory.getButton("Follow"));
        buttons.add(ChatButtonFactory.getButton("File"));
        buttons.add(ChatButtonFactory.getButton("End"));
        getInputLayout().setOnCustomChatInputListener(buttons, input);
    }

    /** Returns whether recording may start; a pending request keeps a second dialog away. */
    private boolean checkAudioPermission() {
        boolean isAuth = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        // A request starts only when the permission is missing and none is pending. Two quick
        // touches while the dialog is up send one request.
        if (!isAuth && !requestingAudio) {
            requestingAudio = true;
            PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, "为方便您问诊中发送语音，系统将获取麦克风权限", new AskChatBoolAction1(this));
        }
        // Returns the current state, so the touch that starts the request returns false and
        // records nothing.
        return isAuth;
    }

    public void onRequestResult(Boolean isAuth) {
        // The flag is cleared whatever the outcome, so a later touch asks again if the permission
        // is still missing.
        requestingAudio = false;
    }

    public void openCamera() {
        // Camera, microphone and storage are asked for together, because the camera can take both
        // images and videos.
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您问诊中发送图片、视频，系统将获取相机、麦克风、存储权限", new AskChatBoolAction3(this));
    }

    public void onCheckResult(Boolean isAuth) {
        // A denied request opens no camera.
        if (!isAuth) return;
        // The callback is set on CameraActivity before it starts. A String result is an image
        // path, and any other result is read as an Intent with video extras.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof String) {
                    // The file path becomes an image message.
                    sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(new File((String) data)), true), false);
                } else {
                    Intent intent = (Intent) data;
                    // Missing extras give a width and height of 0 and a duration of 0.
                    sendMessage(MessageInfoUtil.buildVideoMessage(intent.getStringExtra("camera_image_path"),
                            intent.getStringExtra("camera_video_path"), intent.getIntExtra("image_width", 0),
                            intent.getIntExtra("image_height", 0), intent.getLongExtra("video_time", 0)), false);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        getContext().startActivity(new Intent(getContext(), CameraActivity.class).putExtra("camera_type", 259));
    }

    public void selectPhoto() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您问诊中发送图片，系统将获取相册权限", new AskChatBoolAction4(this));
    }

    public void onSelectResult(Boolean isAuth) {
        // A denied request opens no picker.
        if (!isAuth) return;
        // At most 9 images, each sent as its own message.
        ImagePreview.selectImages(9, false, new ImagePreview.ImagePickListener() {
            @Override
            public void onPicked(List<String> imagePathList) {
                // Each picked path becomes its own image message, in the order of the list.
                for (String path : imagePathList) {
                    sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true), false);
                }
                // The keyboard is hidden after the images are sent.
                getInputLayout().hideSoftInput();
            }
        });
    }

    public void selectFile() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您问诊中发送文件，系统将获取存储权限", new AskChatBoolAction2(this));
    }

    public void onConfirmResult(Boolean isAuth) {
        // Needs both the permission and an activity to start the picker from.
        if (!isAuth || activity == null) return;
        // Any MIME type, limited to content that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The host screen hands the result back through onActivityResult.
        activity.startActivityForResult(intent, 1011);
    }

    /** A picked file (request 1011) is sent. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1011 with RESULT_OK and a uri sends anything. A cancelled pick, or any
        // other request code, is ignored.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The picked uri becomes a file message.
            sendMessage(MessageInfoUtil.buildFileMessage(data.getData()), false);
            getInputLayout().hideSoftInput();
        }
    }

    public void showPhrases() {
        // Without an activity the phrase list does not open.
        if (activity == null) return;
        // The keyboard is hidden the same way as in handleChatLayoutEvent.
        if (KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.toggleSoftInput();
        // The chosen phrase comes back through an AskChatPhraseAction that holds this layout.
        CommonPhrasePopupView view = new CommonPhrasePopupView(activity, new AskChatPhraseAction(this));
        new XPopup.Builder(activity).isViewMode(true).isDestroyOnDismiss(true).enableDrag(false).asCustom(view).show();
    }

    /** The phrase goes into the message box, to be edited before sending. */
    public void onPhraseSelected(CommonPhrasesContentBean content) {
        getInputLayout().setInputText(content.getContent());
    }

    /**
     * Calls the patient (their IM account) by video; the call ends when the inquiry's time is used
     * up. A new call replaces the hang-up of the one before.
     */
    public void startVideoCall(String userId, int secondsLeft) {
        // Uses the shared call instance for this context.
        TRTCAVCallImpl call = TRTCAVCallImpl.sharedInstance(getContext());
        call.call(userId, TRTCAVCallImpl.TYPE_VIDEO_CALL);
        // Cancels the hang-up still pending from an earlier call, so that call's timer cannot end
        // the new one.
        removeCallbacks(hangupAtTimeUp);
        // The hang-up is bound to the call object used here.
        hangupAtTimeUp = call::hangup;
        // 300 seconds left gives a delay of 300000 ms. The long multiplication keeps large values
        // from overflowing an int. A value of 0 hangs up as soon as the message queue runs the
        // task.
        postDelayed(hangupAtTimeUp, secondsLeft * 1000L);
    }
}
