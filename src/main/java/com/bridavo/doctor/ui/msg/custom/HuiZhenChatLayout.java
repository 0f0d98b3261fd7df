/*
 * Customizes the chat layout for one conversation screen. It hides the title bar, turns off emoji
 * input and the more panel, and hands a fixed row of chat buttons to a caller-supplied input
 * handler. Sending media follows a request-then-act path: a request*Permission method asks for
 * permissions with a rationale text and a callback object built on this layout. The public handle*
 * methods take a grant flag and, only when it is true, open the camera, the image picker or the
 * system file chooser. Each picked image, camera result or chosen file becomes one message sent
 * through the base layout's sendMessage, and history loading is left to the base layout.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.common.BaseVBActivity;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.chat.callback.ChatButtonFactory;
import app.chat.callback.HuiZhenChatBoolAction1;
import app.chat.callback.HuiZhenChatBoolAction2;
import app.chat.callback.HuiZhenChatBoolAction3;
import app.chat.callback.HuiZhenChatBoolAction4;
import app.chat.callback.HuiZhenChatPhraseAction;
import app.chat.callback.MessageListener;
import app.util.ImagePreview;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HuiZhenChatLayout extends ChatLayout {

    public ChatInfo chatInfo;
    /**
     * Set while a microphone request is pending, so repeated record touches do not stack prompts;
     * only clearAudioRequest resets it.
     */
    public boolean requestingAudio;
    public MessageListener loadCustomMsgListener;
    public SparseArray<?> extras = new SparseArray<>();
    /**
     * Null unless the hosting context is a BaseVBActivity; in that case the file chooser and both
     * phrase popups do nothing.
     */
    public BaseVBActivity activity;
    public int pageNo = 1;

    public HuiZhenChatLayout(Context context) {
        super(context);
    }

    public HuiZhenChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();

        Context context = getContext();
        if (context instanceof BaseVBActivity) activity = (BaseVBActivity) context;
        getTitleBar().setVisibility(GONE);
        //输入区
        initInputLayout();
    }

    public void setOnLoadCustomMsg(MessageListener listener) {
        loadCustomMsgListener = listener;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Registers these two custom message type strings through a static ChatProvider method
        // each time chat info is set. This, and the avatars for both sides, happen before the base
        // setChatInfo runs.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis", "consultation_ask_order_remind"});
        MessageLayoutUI layoutUI = getMessageLayout();
        layoutUI.setAvatar(R.drawable.ic_default_head_corners);
        layoutUI.setRightAvatar(R.drawable.ic_default_doctor);
        super.setChatInfo(chatInfo);
    }

    /**
     * 拼接按钮
     */
    public void setupInputAction(ICustomChatInput input) {
        //聊天窗口按钮
        ArrayList list = new ArrayList<>();
        // Buttons appear in the order added, from ConnectPatient to End, and the list is passed to
        // the input layout together with the caller's input handler.
        list.add(ChatButtonFactory.getButton("ConnectPatient"));
        list.add(ChatButtonFactory.getButton("ExpertsSuggest"));
        list.add(ChatButtonFactory.getButton("Phrase"));
        list.add(ChatButtonFactory.getButton("SendPhoto"));
        list.add(ChatButtonFactory.getButton("Camera"));
        list.add(ChatButtonFactory.getButton("File"));
        list.add(ChatButtonFactory.getButton("End"));
        getInputLayout().setOnCustomChatInputListener(list, input);
    }

    /**
     * 初始化输入区域
     */
    public void initInputLayout() {
        //禁止表情
        getInputLayout().disableEmojiInput(true);
        //禁止底部more区域
        getInputLayout().disableMoreInput(true);
        //检测录音权限
        getInputLayout().setOnAudioRecordTouchListener(this::checkAudioPermission);
        //点击当前聊天气泡
        setMessageItemClickListener();
        //定制化聊天中按钮和键盘区域
        getInputLayout().initCustomLayout();
    }

    /**
     * 加载聊天消息
     */
    public void loadChatMessages(MessageInfo msgInfo) {
        // Delegates unchanged to the base loader; no server paging request is made here.
        super.loadChatMessages(msgInfo);
    }

    /**
     * Public entry points for permission results; each forwards the grant flag to a private
     * handler and returns null in place of a Unit value.
     */
    public Unit handleFilePermission(Boolean isAuth) {
        openFileChooser(isAuth);
        return null;
    }

    public Unit handleCameraPermission(Boolean isAuth) {
        onCameraPermissionResult(isAuth);
        return null;
    }

    public Unit handleAlbumPermission(Boolean isAuth) {
        onAlbumPermissionResult(isAuth);
        return null;
    }

    /**
     * Resets the pending-audio flag whatever the grant result was, so the next record touch can
     * check the permission and prompt again.
     */
    public Unit handleAudioPermissionReset(Boolean isAuth) {
        clearAudioRequest(isAuth);
        return null;
    }

    private Unit onCameraPermissionResult(Boolean isAuth) {
        if (isAuth) startCamera();
        return null;
    }

    private Unit onAlbumPermissionResult(Boolean isAuth) {
        if (isAuth) selectImages();
        return null;
    }

    private Unit openFileChooser(Boolean isAuth) {
        // Needs both a grant and a hosting activity. The result comes back to the activity under
        // request code 1011, which is the code handleFileResult matches.
        if (isAuth && activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to content that
            // can be opened as a stream.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, 1011);
        }
        return null;
    }

    private Unit clearAudioRequest(Boolean is) {
        requestingAudio = false;
        return null;
    }

    /**
     * Returns the current grant at once. If the permission is missing and no request is pending,
     * it also starts one, and the touch that triggered it still gets false. Example: the first
     * touch without permission sets requestingAudio and prompts; a second touch before the reset
     * returns false with no new prompt.
     */
    private boolean checkAudioPermission() {
        boolean isAuth = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] audioPermission = {Manifest.permission.RECORD_AUDIO};
        if (!isAuth && !requestingAudio) {
            requestingAudio = true;

            PermissionPreHandlerUtil.requestPermissions(audioPermission, "为方便您接诊中发送语音及语音聊天，系统将获取麦克风权限", new HuiZhenChatBoolAction1(this));
        }
        return isAuth;
    }

    public void startCamera() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        // The callback is a static field on CameraActivity, so it must be assigned before the
        // activity starts, and it is replaced by whichever layout started the camera last.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is treated as a photo path. Anything else is cast to an Intent
                // carrying the video extras, and width, height and duration default to 0 when
                // absent.
                if (data instanceof String) {
                    String imagePath = (String) data;
                    Uri uri = Uri.fromFile(new File(imagePath));
                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                    sendMessage(info, false);
                } else {
                    Intent intent = (Intent) data;
                    MessageInfo info = MessageInfoUtil.buildVideoMessage(intent.getStringExtra("camera_image_path"),
                            intent.getStringExtra("camera_video_path"),
                            intent.getIntExtra("image_width", 0),
                            intent.getIntExtra("image_height", 0),
                            intent.getLongExtra("video_time", 0));
                    sendMessage(info, false);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        };
        getContext().startActivity(intent);
    }

    public final void setMessageItemClickListener() {
        // If the adapter does not exist yet when this runs, no listener is installed.
        MessageListAdapter adapter = (MessageListAdapter) getMessageLayout().getAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.a("消息 长按", position);
                    // A long press opens the item pop-up menu for that message; tapping an avatar
                    // only logs the position.
                    getMessageLayout().showItemPopMenu(position, messageInfo, view);
                }

                @Override
                public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.a("消息", position);
                }
            });
        }
    }

    public void requestMediaPermissions() {
        // Camera, microphone and storage are requested in one call, and the callback object is
        // given this layout.
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送图片、视频，系统将获取相机、麦克风、存储权限", new HuiZhenChatBoolAction2(this));
    }

    public void requestAlbumPermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送图片，系统将获取相册权限", new HuiZhenChatBoolAction4(this));
    }

    /**
     * 选择图片，可多选
     */
    public final void selectImages() {
        // Allows up to 9 images. Each path becomes its own image message, sent in the order the
        // picker returns them, and the soft keyboard is hidden after each send.
        ImagePreview.pickImages(9, false, new ImagePreview.ImagePickListener() {
            @Override
            public void onPicked(List<String> imagePathList) {
                super.onPicked(imagePathList);
                for (String path : imagePathList) {
                    Uri uri = Uri.fromFile(new File(path));
                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                    sendMessage(info, false);
                    getInputLayout().hideSoftInput();
                }
            }
        });
    }

    public void requestFilePermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送文件，系统将获取存储权限", new HuiZhenChatBoolAction3(this));
    }

    /**
     * 选择文件后回调，不支持多选，选中的文件直接发送出去
     */
    public void handleFileResult(int requestCode, int resultCode, Intent data) {
        // A message is sent only for RESULT_OK (-1) together with the chooser's request code 1011.
        // Each result sends one file, built from the returned Uri; any other result code does
        // nothing.
        switch (resultCode) {
            case -1:
                if (requestCode == 1011) {
                    Uri uri = data.getData();
                    MessageInfo info = MessageInfoUtil.buildFileMessage(uri);
                    sendMessage(info, false);
                    getInputLayout().hideSoftInput();
                }
                break;
        }
    }

    public void showCommonPhrasePopup() {
        if (activity == null) return;
        // The keyboard is toggled only when it is visible, because toggling it while hidden would
        // open it.
        if (KeyboardUtils.isSoftInputVisible(activity))
            KeyboardUtils.toggleSoftInput();
        CommonPhrasePopupView view = new CommonPhrasePopupView(activity, new HuiZhenChatPhraseAction(this));
        // A new popup view is built on each call and shown in view mode, destroyed on dismiss and
        // with dragging disabled.
        new XPopup.Builder(activity).isViewMode(true).isDestroyOnDismiss(true).enableDrag(false).asCustom(view).show();
    }

    //选择常用语组类型
    public void showPhraseSelectPopup(String msg) {
        // msg must be non-null; an empty string or a missing activity shows nothing.
        if (activity == null || msg.isEmpty()) return;
        if (KeyboardUtils.isSoftInputVisible(activity))
            KeyboardUtils.toggleSoftInput();
        PhraseSelectTitlePopupView view = new PhraseSelectTitlePopupView(activity, msg);
        new XPopup.Builder(activity).isViewMode(true).isDestroyOnDismiss(true).enableDrag(false).asCustom(view).show();
    }

    private Unit onPhraseSelected(CommonPhrasesContentBean content) {
        // The chosen phrase's content is placed in the input box rather than being sent.
        getInputLayout().setInputText(content.getContent());
        return null;
    }

    public Unit handlePhraseSelected(CommonPhrasesContentBean content) {
        onPhraseSelected(content);
        return null;
    }

}
