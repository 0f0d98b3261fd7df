// Stand-in for InputLayout of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): a chat's input area: a
// row of the screen's own buttons, the message box with its send button (the text goes to the chat),
// a voice button, and the "more" panel of actions (photo, camera, video, file and the added ones).
// Recording voice needs a microphone, a device this stand-in does not have: the voice button only asks
// the screen's permission check.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    /** The request code of the file (and photo) picker; the host screen hands its result to the chat. */
    public static final int REQUEST_CODE_FILE = 1011;

    private final LinearLayout customRow;
    private final TIMMentionEditText input;
    private final TextView more;
    private final LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private ChatLayout chatLayout;
    private OnAudioRecordTouchListener audioRecordTouchListener;
    private boolean noPhoto, noCapture, noVideo, noFile;

    /** Asked when the voice button is pressed; true when recording may start. */
    public interface OnAudioRecordTouchListener {
        boolean onRecordTouch();
    }

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        customRow = new LinearLayout(context);
        customRow.setVisibility(GONE);
        addView(customRow);

        LinearLayout inputRow = new LinearLayout(context);
        TextView voice = new TextView(context);
        voice.setText("语音");
        voice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && audioRecordTouchListener != null) {
                audioRecordTouchListener.onRecordTouch();
            }
            return true;
        });
        input = new TIMMentionEditText(context);
        TextView send = new TextView(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        more = new TextView(context);
        more.setText("+");
        more.setOnClickListener(v -> toggleMore());
        inputRow.addView(voice);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        inputRow.addView(more);
        addView(inputRow);

        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
    }

    /** The chat the typed text is sent to. */
    public void setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    private void sendText() {
        String text = String.valueOf(input.getText()).trim();
        if (text.isEmpty() || chatLayout == null) return;
        chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
        input.setText("");
    }

    private void toggleMore() {
        if (morePanel.getVisibility() == VISIBLE) {
            morePanel.setVisibility(GONE);
            return;
        }
        morePanel.removeAllViews();
        if (!noPhoto) addButton(morePanel, "相册", 0, v -> startPick("image/*"));
        if (!noCapture) addButton(morePanel, "拍照", 0, v -> startCamera(257));
        if (!noVideo) addButton(morePanel, "录像", 0, v -> startCamera(258));
        if (!noFile) addButton(morePanel, "文件", 0, v -> startSendFile());
        for (InputMoreActionUnit unit : actions) {
            addButton(morePanel, unit.getTitleId() == 0 ? "" : getContext().getString(unit.getTitleId()), unit.getIconResId(), unit.getOnClickListener());
        }
        morePanel.setVisibility(VISIBLE);
    }

    /** A button of [row]: its word over its icon, sharing the row's width with the others. */
    private void addButton(LinearLayout row, String title, int icon, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        button.setText(title);
        button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        button.setOnClickListener(onClick);
        button.setGravity(Gravity.CENTER);
        row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Opens the camera screen; what it takes is sent to the chat. */
    private void startCamera(int type) {
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof String && chatLayout != null) {
                    chatLayout.sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(new File((String) data)), true), false);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        getContext().startActivity(new Intent(getContext(), CameraActivity.class).putExtra("camera_type", type));
    }

    private void startPick(String type) {
        if (!(getContext() instanceof Activity)) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    /** Opens the file picker; its result goes to the host screen under REQUEST_CODE_FILE. */
    public void startSendFile() {
        startPick("*/*");
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
    }

    public void setInputText(String text) {
        input.setText(text);
        input.setSelection(input.getText() == null ? 0 : input.getText().length());
    }

    public void setOnAudioRecordTouchListener(OnAudioRecordTouchListener listener) {
        audioRecordTouchListener = listener;
    }

    public void setOnMentionInputListener(TIMMentionEditText.OnMentionInputListener listener) {
        input.setOnMentionInputListener(listener);
    }

    /** Fills the screen's own button row; a tap runs the action of the button's name. */
    public void setOnCustomChatInputListener(List<CustomBtnBean> buttons, ICustomChatInput listener) {
        customRow.removeAllViews();
        for (CustomBtnBean bean : buttons) {
            addButton(customRow, bean.getTitle(), bean.getIconResId(), v -> dispatch(String.valueOf(bean.getValue()), listener));
        }
    }

    private static void dispatch(String name, ICustomChatInput listener) {
        switch (name) {
            case "Phrase": listener.onPhrase(); break;
            case "InquirySheet": listener.onInquirySheet(); break;
            case "DoctorAdvice": listener.onDoctorAdvice(); break;
            case "ExpertsSuggest": listener.onExpertsSuggest(); break;
            case "OpenRecipe": listener.onOpenRecipe(); break;
            case "File": listener.onFile(); break;
            case "PhoneCall": listener.onPhoneCall(); break;
            case "VideoCall": listener.onVideoCall(); break;
            case "Camera": listener.onCamera(); break;
            case "SendPhoto": listener.onSendPhoto(); break;
            case "Follow": listener.onFollow(); break;
            case "End": listener.onEnd(); break;
            case "ConnectPatient": listener.onConnectPatient(); break;
            default: break;
        }
    }

    /** Shows the screen's own button row. */
    public void initCustomLayout() {
        customRow.setVisibility(VISIBLE);
    }

    public void disableMoreInput(boolean disable) {
        more.setVisibility(disable ? GONE : VISIBLE);
        if (disable) morePanel.setVisibility(GONE);
    }

    /** The kit's emoji panel is not part of this stand-in: there is no emoji button to hide. */
    public void disableEmojiInput(boolean disable) {
    }

    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
    }

    public void disableSendPhotoAction(boolean disable) {
        noPhoto = disable;
    }

    public void disableCaptureAction(boolean disable) {
        noCapture = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        noVideo = disable;
    }

    public void disableSendFileAction(boolean disable) {
        noFile = disable;
    }
}
