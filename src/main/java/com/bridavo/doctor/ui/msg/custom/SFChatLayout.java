/*
 * Customizes the chat layout for a follow-up conversation. Emoji input and the more panel are
 * disabled, the button row depends on AppConfig.isPreDoctor(), and history is fetched page by page
 * from the doctor API instead of the base loader. Paging state lives in pageNo and lastPage: a
 * null msgInfo starts a first load, and each later call moves to the next page. Media goes through
 * the request*Permission methods, whose callback objects receive this layout, and through the
 * handle* methods, which open the camera, image picker or file chooser only on a granted flag.
 * Each picked or captured item is sent as one message through sendMessage.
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
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.common.BaseVBActivity;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.config.AppConfig;
import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.chat.callback.ChatButtonFactory;
import app.chat.callback.MessageListener;
import app.chat.callback.SFChatBoolAction1;
import app.chat.callback.SFChatBoolAction2;
import app.chat.callback.SFChatBoolAction3;
import app.chat.callback.SFChatBoolAction4;
import app.chat.callback.SFChatPhraseAction;
import app.doctor.core.ui.msg.im.MessageConverter;
import app.util.ImagePreview;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SFChatLayout extends ChatLayout {

    public ChatInfo chatInfo;
    /**
     * Set while a microphone request is pending, so repeated record touches do not stack prompts;
     * only clearAudioRequest resets it.
     */
    public boolean requestingAudio;
    public MessageListener loadCustomMsgListener;
    public SparseArray<?> extras = new SparseArray<>();
    /**
     * Null unless the hosting context is a BaseVBActivity; in that case the file chooser and the
     * phrase popups do nothing, and history requests get no lifecycle.
     */
    public BaseVBActivity activity;
    /**
     * True once the server reports that the current page is at or past the page count. It blocks
     * further requests until a null msgInfo resets it.
     */
    public boolean lastPage;
    /**
     * Page last requested. It starts at 1 and steps back by one when a request brings a null
     * response.
     */
    public int pageNo = 1;

    public SFChatLayout(Context context) {
        super(context);
    }

    public SFChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();

        Context context = getContext();
        if (context instanceof BaseVBActivity) activity = (BaseVBActivity) context;
        //输入区
        initInputLayout();
    }

    public void setOnLoadCustomMsg(MessageListener listener) {
        loadCustomMsgListener = listener;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Registers this custom message type string through a static ChatProvider method each time
        // chat info is set, before the base setChatInfo runs.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis"});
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
        // Phrase is inserted at index 3 after the rest are added. With OpenRecipe the order is
        // OpenRecipe, SendPhoto, Camera, Phrase, PhoneCall, Follow, File, End. Without it the
        // order is SendPhoto, Camera, PhoneCall, Phrase, Follow, File, End, so Phrase's neighbours
        // change with the flag.
        if (!AppConfig.isPreDoctor()) list.add(ChatButtonFactory.getButton("OpenRecipe"));
        list.add(ChatButtonFactory.getButton("SendPhoto"));
        list.add(ChatButtonFactory.getButton("Camera"));
        list.add(ChatButtonFactory.getButton("PhoneCall"));
        list.add(ChatButtonFactory.getButton("Follow"));
        list.add(ChatButtonFactory.getButton("File"));
        list.add(ChatButtonFactory.getButton("End"));
        list.add(3, ChatButtonFactory.getButton("Phrase"));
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
        // Replaces the base loader entirely, so every history page comes from loadHistoryMessages.
        loadHistoryMessages(msgInfo);
    }

    /**
     * 加载历史聊天记录
     */
    public final void loadHistoryMessages(MessageInfo msgInfo) {
        // Once the last page is reached, no request is made until the next first load.
        // addHistoryDataMessages(null) reports that there is no more data.
        if (msgInfo == null) this.lastPage = false;
        if (this.lastPage) {
            addHistoryDataMessages(null);
            return;
        }
        // Example: a first load sets pageNo to 1, and the next two loads request pages 2 and 3.
        // The page size is fixed at 30 and the group comes from chatInfo's id, so setChatInfo must
        // have been called first.
        if (msgInfo == null) pageNo = 1;
        else pageNo++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupID", chatInfo.getId());
        map.put("pageNo", pageNo);
        map.put("pageSize", 30);
        // The callback is given the activity's lifecycle when an activity is known, and null
        // otherwise.
        ApiFactory.getDoctorApi().imMsgList(map).enqueue(new ApiCallback<PageData<HistoryMessageBean>>(activity == null ? null : activity.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<HistoryMessageBean>> response) {
                // A null response rolls pageNo back so the same page is asked for again, and null
                // is passed on to report no data. Example: page 3 fails and pageNo becomes 2; the
                // next load increments it back to 3.
                if (response == null) {
                    if (pageNo > 1) pageNo--;
                    addHistoryDataMessages(null);
                    return;
                }
                PageData<HistoryMessageBean> data = response.getData();
                // Example: current 4 of 4 pages sets lastPage, so the next non-null load returns
                // without a request; current 2 of 4 leaves paging open.
                lastPage = data.getCurrent() >= data.getPages();
                // Server records are converted to MessageInfo before they are added to the history
                // list.
                ArrayList<MessageInfo> messageInfoList = MessageConverter.convert(data.getRecords());
                addHistoryDataMessages(messageInfoList);
            }
        });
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
        // Needs both a grant and a hosting activity. The result returns to the activity under
        // request code 1011, which is the code handleFileResult matches; CATEGORY_OPENABLE limits
        // the picker to streamable content.
        if (isAuth && activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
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
     * Returns the current grant at once and starts a request only when the permission is missing
     * and none is pending, so the triggering touch still gets false.
     */
    private boolean checkAudioPermission() {
        boolean isAuth = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] audioPermission = {Manifest.permission.RECORD_AUDIO};
        if (!isAuth && !requestingAudio) {
            requestingAudio = true;
            PermissionPreHandlerUtil.requestPermissions(audioPermission, "为方便您接诊中发送语音及语音聊天，系统将获取麦克风权限", new SFChatBoolAction1(this));
        }
        return isAuth;
    }

    public void startCamera() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        // Assigned to a static CameraActivity field before launch, so the layout that started the
        // camera last receives the result.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is treated as a photo path. Anything else is cast to an Intent
                // with the video extras, and width, height and duration default to 0 when absent.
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
        // If the adapter does not exist yet when this runs, no click listener is installed.
        MessageListAdapter adapter = (MessageListAdapter) getMessageLayout().getAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.a("消息 长按", position);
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
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送图片、视频，系统将获取相机、麦克风、存储权限", new SFChatBoolAction3(this));
    }

    public void requestAlbumPermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送图片，系统将获取相册权限", new SFChatBoolAction4(this));
    }

    /**
     * 选择图片，可多选
     */
    public final void selectImages() {
        // Allows up to 9 images. Each path becomes its own image message, sent in the order the
        // picker returns them, and the keyboard is hidden after each send.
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
        PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "为方便您接诊中发送文件，系统将获取存储权限", new SFChatBoolAction2(this));
    }

    /**
     * 选择文件后回调，不支持多选，选中的文件直接发送出去
     */
    public void handleFileResult(int requestCode, int resultCode, Intent data) {
        // A message is sent only for RESULT_OK (-1) together with request code 1011, one file per
        // result; any other result code does nothing.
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
        CommonPhrasePopupView view = new CommonPhrasePopupView(activity, new SFChatPhraseAction(this));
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
