/*
 * Group chat layout that swaps the built-in video, capture, file and photo actions for three
 * actions of its own, each gated by a permission request with rationale text. A granted picture or
 * camera request leads to image or video messages sent through sendMessage. A granted file request
 * hands off to the input layout's startSendFile. History loading starts with the base layout's SDK
 * loading; once that reports the last page, historyLoaded flips and later loads go to the listener
 * set by setOnLoadCustomMsg. Activity results with request code 11 are routed to a callback
 * registered in callbacks.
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

import com.jupin.yishibang.doctor.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.chat.callback.MessageListener;
import app.util.ImagePreview;

import kotlin.Unit;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class GroupChatLayout extends ChatLayout {

    /**
     * Receives lastMessage for every load after historyLoaded becomes true.
     */
    public MessageListener loadCustomMsgListener;
    public VideoStartListener videoStartListener;
    /**
     * Keyed by request code; handleActivityResult reads the entry for 11.
     */
    public SparseArray<ResultCallback> callbacks = new SparseArray();
    /**
     * Set while a microphone request is pending, so repeated record touches don't stack prompts;
     * cleared in onAudioPermissionResult.
     */
    public boolean audioPermissionRequested;
    /**
     * Stays false until the base loader's callback reports a Boolean, which marks the last history
     * page; nothing in this class sets it back to false.
     */
    public boolean historyLoaded = false;
    public interface VideoStartListener {
    }

    /**
     * Receives the file Uri for each item of a request-code-11 result.
     */
    public interface ResultCallback {
        void onSuccess(Object result);
    }


    public GroupChatLayout(Context context) {
        super(context);
    }

    public GroupChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public void setOnVideoStartClick(VideoStartListener videoStartListener) {
        this.videoStartListener = videoStartListener;
    }


    /**
     * The built-in actions are disabled so that photo, camera and file go only through the three
     * units below, each of which asks for permission first. Each unit is added to the input layout
     * and then configured; the same object carries the later icon, title and listener.
     */
    public final void initInputLayout() {
        getInputLayout().disableVideoRecordAction(true);
        getInputLayout().disableCaptureAction(true);
        getInputLayout().disableSendFileAction(true);
        getInputLayout().disableSendPhotoAction(true);
        // The record button's listener returns the current grant state from
        // requestRecordAudioPermission.
        getInputLayout().setOnAudioRecordTouchListener(() -> requestRecordAudioPermission());

        InputMoreActionUnit actionPhoto = new InputMoreActionUnit();
        getInputLayout().addAction(actionPhoto);
        actionPhoto.setIconResId(R.drawable.ic_chat_photo);
        actionPhoto.setTitleId(R.string.pic_1);
        actionPhoto.setOnClickListener(view1 -> onPictureActionClick(view1));

        InputMoreActionUnit actionCamera = new InputMoreActionUnit();
        getInputLayout().addAction(actionCamera);
        actionCamera.setIconResId(R.drawable.ic_chat_camera);
        actionCamera.setTitleId(R.string.photo_1);
        actionCamera.setOnClickListener(view1 -> onCameraActionClick(view1));

        InputMoreActionUnit actionFile = new InputMoreActionUnit();
        getInputLayout().addAction(actionFile);
        actionFile.setIconResId(R.drawable.ic_chat_file);
        actionFile.setTitleId(R.string.file_1);
        actionFile.setOnClickListener(view1 -> onFileActionClick(view1));
    }


    @Override
    public void initDefault() {
        super.initDefault();
        Context context = this.getContext();
        // Only the left avatar is set here.
        this.getMessageLayout().setAvatar(R.drawable.ic_default_doctor);
        initInputLayout();
    }

    @Override
    public void loadChatMessages(MessageInfo lastMessage){
        // While historyLoaded is false, each call goes to the SDK loader. When its callback gets a
        // Boolean, the flag turns true and loadMessages() runs. From then on, every call passes
        // lastMessage to loadCustomMsgListener, or does nothing if none is set.
        LogUtils.a("加载数据", lastMessage, historyLoaded);
        if (historyLoaded){
            // 历史消息已加载完，交给自定义消息监听处理
            if (loadCustomMsgListener != null) {
                loadCustomMsgListener.onMessage(lastMessage);
            }
        } else {
            //先加载云端历史消息
            super.loadChatMessages(lastMessage, new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("IM SDK 加载历史消息失败", module, errCode, errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    // Success data that is not a Boolean leaves the flag unchanged.
                    if (data instanceof Boolean) {
                        LogUtils.a("IM SDK 加载完最后一条消息");
                        //加载完最后一页历史消息
                        historyLoaded = true;
                        loadMessages();
                    }
                }
            });
        }

    }

    public void setOnLoadCustomMsg(MessageListener loadMessageListener) {
        this.loadCustomMsgListener = loadMessageListener;
    }

    /**
     * Any exception from the input layout is printed rather than thrown to the caller.
     */
    public void setOnMentionInputListener(TIMMentionEditText.OnMentionInputListener listener) {
        try {
            this.getInputLayout().setOnMentionInputListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelled or failed results return early.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 11) {
            // Each picked item's real path becomes a file Uri handed to the callback stored under
            // 11. With no callback, every item is dropped. The lookup repeats for each item.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            Iterator iterator = mediaList.iterator();

            while (iterator.hasNext()) {
                LocalMedia media = (LocalMedia) iterator.next();
                String realPath = media.getRealPath();
                ResultCallback callback = (ResultCallback) this.callbacks.get(11);
                if (callback != null) {
                    callback.onSuccess(Uri.fromFile(new File(realPath)));
                }
            }
        }

    }

    /**
     * Returns whether the microphone is granted. Without access, the first touch sets the flag and
     * shows the rationale request. Later touches return false with no new prompt until
     * onAudioPermissionResult clears the flag.
     */
    private boolean requestRecordAudioPermission() {
        boolean isAudioPermissionGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

        if (!audioPermissionRequested && !isAudioPermissionGranted) {

            audioPermissionRequested = true;
            PermissionPreHandlerUtil.requestPermissions(
                    permissions,
                    "为方便您交流中发送语音及语音聊天，系统将获取麦克风权限",
                    this::onAudioPermissionResult
            );
        }
        return isAudioPermissionGranted;
    }


    /**
     * Clears the pending flag for either answer; the Unit return type fits the callback that
     * requestPermissions takes.
     */
    public Unit onAudioPermissionResult(Boolean isGranted) {
        audioPermissionRequested = false;
        return null;
    }

    /**
     * Each custom action only starts its permission request; the work happens in the matching
     * result handler.
     */
    private void onPictureActionClick(View view1) {
        requestAlbumPermission();
    }

    private void onCameraActionClick(View view1) {
        requestCaptureMedia();
    }

    private void onFileActionClick(View view1) {
        requestFilePermission();
    }


    // 请求相机权限
    public void requestCaptureMedia() {
        // Camera, microphone and storage are requested together, matching the photo or video
        // results openCamera handles.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您交流中发送图片、视频，系统将获取相机、麦克风、存储权限",
                this::onCameraPermissionResult
        );
    }

    // 处理相机权限结果
    public Unit onCameraPermissionResult(Boolean isGranted) {
        // Only a grant opens the camera.
        if (isGranted) {
            openCamera();
        }
        return null;
    }


    // 请求文件权限
    public final void requestFilePermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您交流中发送文件，系统将获取存储权限",
                this::onSendFilePermissionResult
        );
    }

    // 处理文件权限结果
    public Unit onSendFilePermissionResult(Boolean isGranted) {
        // A grant hands off to the input layout's own file sending; a denial does nothing.
        if (isGranted) {
            getInputLayout().startSendFile();
        }
        return null;
    }


    // 请求相册权限
    public final void requestAlbumPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionPreHandlerUtil.requestPermissions(
                permissions,
                "为方便您交流中发送图片，系统将获取相册权限",
                this::onAlbumPermissionResult

        );
    }

    // 处理相册权限结果
    public Unit onAlbumPermissionResult(Boolean isGranted) {
        if (isGranted) {
            // Each selected path is sent as its own image message in order, with the keyboard
            // hidden after each send; an empty selection sends nothing.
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
        return null;
    }


    public void openCamera() {
        Intent intent = new Intent(this.getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        // Stored in the static CameraActivity.mCallBack before the activity starts, so the newest
        // assignment, from any layout, replaces earlier ones.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(Object data) {
                MessageInfo msg;
                // A String is a photo path. Anything else is read as an Intent with image path,
                // video path, size and duration, and missing numbers default to 0.
                if (data instanceof String) {
                    String imagePath = data.toString();
                    msg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imagePath)), true);
                } else {
                    Intent resultDate = (Intent) data;
                    String imagePath = resultDate.getStringExtra("camera_image_path");
                    String videoPath = resultDate.getStringExtra("camera_video_path");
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



}
