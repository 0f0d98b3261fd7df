/*
 * Chat screen layout for a consultation that turns off the emoji and more panels and offers its
 * own action buttons for photos, camera, files, an inquiry sheet and ending. Each media action
 * first asks for permissions through PermissionPreHandlerUtil with a rationale text. The matching
 * result handler opens the picker or camera only when access was granted. Picked images, captured
 * photos or videos and chosen files are turned into messages by MessageInfoUtil and sent through
 * the base layout's sendMessage. File picking returns through the host activity, so
 * handleActivityResult has to be called with that activity's results for a chosen file to be sent.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.app.Activity;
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
import com.bridavo.doctor.common.BaseVBActivity;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.chat.callback.MessageListener;
import app.chat.callback.ChatButtonFactory;
import app.util.ImagePreview;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConsultationChatLayout extends ChatLayout {

    public MessageListener customMsgListener;

    /**
     * Host activity, set in initDefault only when the context is a BaseVBActivity; while it is
     * null, showPhrasePopup and the file picker do nothing.
     */
    public BaseVBActivity activity;
    public int pageNo = 1;
    public SparseArray<?> callbacks = new SparseArray<>();
    public ChatInfo chatInfo;
    /**
     * True while a microphone permission request is pending, so repeated touches on the record
     * button don't stack prompts; cleared in onAudioPermissionResult.
     */
    public boolean audioPermissionRequested;

    public ConsultationChatLayout(Context context) {
        super(context);
    }

    public ConsultationChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Emoji and more panels are disabled because this screen uses its own buttons, set up by
     * setupInputAction. Every touch on the record button runs the permission check first, and the
     * listener returns that check's boolean result.
     */
    public void initInputLayout() {
        getInputLayout().disableEmojiInput(true);
        getInputLayout().disableMoreInput(true);
        getInputLayout().setOnAudioRecordTouchListener(() -> requestRecordAudioPermission());
        // If the message adapter is not set yet, no click listener is attached; see
        // setupMessageItemClickListener.
        setupMessageItemClickListener();
        getInputLayout().initCustomLayout();
    }

    @Override
    public void initDefault() {
        // Base setup runs first, and the code below then changes the views it provides.
        super.initDefault();

        Context context = this.getContext();
        // Any other context leaves activity null.
        if (context instanceof BaseVBActivity) {
            activity = (BaseVBActivity) context;
        }

        getTitleBar().setVisibility(View.GONE);
        initInputLayout();

    }


    @Override
    public void loadChatMessages(MessageInfo lastMessage) {
        super.loadChatMessages(lastMessage);
    }

    /**
     * Non-OK results, such as a cancelled picker, return early and send nothing. Request code 1011
     * is the one openFilePicker uses. The picked content Uri from data.getData() is wrapped as a
     * file message and sent, then the keyboard is hidden.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1011) {
            MessageInfo infoFile = MessageInfoUtil.buildFileMessage(data.getData());
            sendMessage(infoFile, false);
            getInputLayout().hideSoftInput();
        }

    }

    /**
     * Buttons go to the input layout in this order: send photo, camera, file, inquiry sheet, end.
     * Each is built by ChatButtonFactory from its key, and the list is handed over together with
     * input.
     */
    public void setupInputAction(ICustomChatInput input) {
        List buttons = new ArrayList();
        Object buttonSendPhoto = ChatButtonFactory.getButton("SendPhoto");
        Object buttonTakePhoto = ChatButtonFactory.getButton("Camera");
        Object buttonSendFile = ChatButtonFactory.getButton("File");
        Object buttonSendInquirySheet = ChatButtonFactory.getButton("InquirySheet");
        Object buttonEnd = ChatButtonFactory.getButton("End");


        buttons.add(buttonSendPhoto);
        buttons.add(buttonTakePhoto);
        buttons.add(buttonSendFile);
        buttons.add(buttonSendInquirySheet);
        buttons.add(buttonEnd);

        getInputLayout().setOnCustomChatInputListener(buttons, input);

    }

    /**
     * When the adapter is null, nothing is attached. A tap on an avatar only logs the position; a
     * long press logs it and opens the item popup menu anchored at the pressed view.
     */
    public final void setupMessageItemClickListener() {
        MessageListAdapter adapter = (MessageListAdapter) this.getMessageLayout().getAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                public void onUserIconClick(View view, int position, MessageInfo info) {
                    LogUtils.a("消息", position);
                }

                public void onMessageLongClick(View view, int position, MessageInfo info) {
                    LogUtils.a("消息 长按", position);
                    getMessageLayout().showItemPopMenu(position, info, view);
                }
            });
        }

    }


    /**
     * addCustomMsgFilter is a static call, so the two custom message types are registered on
     * ChatProvider itself rather than on this layout. The chat info is kept in the field, and both
     * avatars are set before the base class receives it.
     */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        String[] types = {"receive_diagnosis", "consultation_receive_ask_order_remind"};
        ChatProvider.addCustomMsgFilter(types);
        MessageLayoutUI messageLayout = this.getMessageLayout();
        messageLayout.setAvatar(R.drawable.ic_default_head_corners);
        messageLayout.setRightAvatar(R.drawable.ic_default_doctor);
        super.setChatInfo(chatInfo);
    }


    /**
     * Returns whether the microphone is already granted. Without access, the first touch sets the
     * flag, shows the rationale request and returns false. A second touch before the answer
     * returns false with no new request. Once onAudioPermissionResult clears the flag, the next
     * touch checks again.
     */
    private boolean requestRecordAudioPermission() {
        boolean isAudioPermissionGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

        if (!audioPermissionRequested && !isAudioPermissionGranted) {
            audioPermissionRequested = true;
            PermissionPreHandlerUtil.requestPermissions(
                    permissions,
                    "为方便您接诊中发送语音及语音聊天，系统将获取麦克风权限",
                    this::onAudioPermissionResult
            );
        }

        return isAudioPermissionGranted;
    }

    /**
     * Clears the pending flag whatever the answer; the Unit return type fits the callback that
     * requestPermissions takes.
     */
    public Unit onAudioPermissionResult(Boolean isGranted) {
        audioPermissionRequested = false;
        return null;
    }

    public void setOnLoadCustomMsg(MessageListener loadMessageListener) {
        this.customMsgListener = loadMessageListener;
    }

    // 请求相机权限
    public void requestCaptureMedia() {
        // Camera, microphone and storage are asked for together, since openCamera handles video
        // results as well as photos.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您接诊中发送图片、视频，系统将获取相机、麦克风、存储权限",
                this::onCameraPermissionResult
        );
    }

    // 处理相机权限结果
    public Unit onCameraPermissionResult(Boolean isGranted) {
        // Only a granted answer opens the camera; a denial leaves the screen unchanged.
        if (isGranted) {
            openCamera();
        }
        return null;
    }

    // 请求相册权限
    public void requestAlbumPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您接诊中发送图片，系统将获取相册权限",
                this::onAlbumPermissionResult

        );
    }

    // 处理相册权限结果
    public Unit onAlbumPermissionResult(Boolean isGranted) {
        // A grant opens the image picker; a denial does nothing.
        if (isGranted) {
            pickImages();
        }
        return null;
    }

    // 请求文件发送权限
    public void requestSendFile() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您接诊中发送文件，系统将获取存储权限",
                this::onFilePermissionResult
        );
    }

    // 处理文件权限结果
    public Unit onFilePermissionResult(Boolean isGranted) {
        // openFilePicker starts the picker on activity, so a null activity skips it even when
        // access was granted.
        if (isGranted && activity != null) {
            openFilePicker();
        }
        return null;
    }

    /**
     * Each selected path becomes its own image message, sent in selection order; an empty
     * selection sends nothing. The keyboard is hidden after each send.
     */
    public final void pickImages() {
        ImagePreview.selectImages(9, false, new ImagePreview.ImagePickListener() {
            @Override
            public void onImagesSelected(List<String> paths) {
                super.onImagesSelected(paths);

                for (String imageUri : paths) {
                    MessageInfo infoImage = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imageUri)), true);
                    sendMessage(infoImage, false);
                    getInputLayout().hideSoftInput();
                }
            }
        });
    }

    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 1011);
    }

    /**
     * The callback goes into the static CameraActivity.mCallBack before the activity starts, so
     * the camera screen can report back. Because the field is static, the most recent assignment
     * replaces any earlier one.
     */
    public void openCamera() {
        Intent intent = new Intent(this.getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(Object data) {
                MessageInfo msg;
                // A String result is a photo path; anything else is treated as an Intent that
                // carries video extras.
                if (data instanceof String) {
                    String imagePath = data.toString();
                    msg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imagePath)), true);
                } else {
                    Intent resultDate = (Intent) data;
                    String imagePath = resultDate.getStringExtra("camera_image_path");
                    String videoPath = resultDate.getStringExtra("camera_video_path");
                    // Missing size or duration extras fall back to 0.
                    int imageWidth = resultDate.getIntExtra("image_width", 0);
                    int imageHeight = resultDate.getIntExtra("image_height", 0);
                    long videoSecond = resultDate.getLongExtra("video_time", 0L);
                    msg = MessageInfoUtil.buildVideoMessage(imagePath, videoPath, imageWidth, imageHeight, videoSecond);
                }
                sendMessage(msg, false);
            }
        };
        this.getContext().startActivity(intent);
    }

    /**
     * Does nothing without a host activity or for an empty phrase. The keyboard is toggled only
     * when it is visible, so the toggle closes it rather than opening it.
     */
    public void showPhrasePopup(String phrase) {
        if (activity != null && !phrase.isEmpty()) {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.toggleSoftInput();
            }
            PhraseSelectTitlePopupView customPopupView = new PhraseSelectTitlePopupView(activity, phrase);
            // Built in view mode, destroyed on dismiss and not draggable.
            new XPopup.Builder(activity)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(customPopupView)
                    .show();
        }
    }


}
