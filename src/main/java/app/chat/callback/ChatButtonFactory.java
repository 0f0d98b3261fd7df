package app.chat.callback;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;

public final class ChatButtonFactory {

    /**
     * getButton is static, so this instance is not needed to call it.
     */
    public static final ChatButtonFactory INSTANCE = new ChatButtonFactory();

    /**
     * Maps a button type to its icon and label and builds a new CustomBtnBean on every call, never
     * null. Every bean, the fallback included, keeps the given type string as its value.
     */
    public static final CustomBtnBean getButton(String type) {

        // Needed because a switch on a null String throws NullPointerException; null goes to the
        // fallback instead.
        if (type != null) {

            // Matching is exact and case-sensitive, so "phrase" or "Phrase " gets the fallback
            // button. A new type needs its own case here, or it shows the "more" icon.
            switch (type) {

                case "Phrase":

                    String value = type;

                    int i = R.drawable.ic_chat_phrase;

                    String aLong = "常用语";

                    return new CustomBtnBean(value, i, aLong);

                case "InquirySheet":

                    value = type;

                    i = R.drawable.ic_chat_inquiry_sheet;

                    aLong = "问诊单";

                    return new CustomBtnBean(value, i, aLong);

                case "DoctorAdvice":

                    value = type;

                    i = R.drawable.ic_chat_docor_advice;

                    aLong = "生成病历";

                    return new CustomBtnBean(value, i, aLong);

                case "ExpertsSuggest":

                    value = type;

                    i = R.drawable.ic_chat_expert_suggest;

                    aLong = "专家建议";

                    return new CustomBtnBean(value, i, aLong);

                case "OpenRecipe":

                    value = type;

                    i = R.drawable.ic_chat_open_recipe;

                    aLong = "开方";

                    return new CustomBtnBean(value, i, aLong);

                case "File":

                    value = type;

                    i = R.drawable.ic_chat_file;

                    aLong = "文件";

                    return new CustomBtnBean(value, i, aLong);

                case "PhoneCall":

                    value = type;

                    i = R.drawable.ic_chat_phone;

                    aLong = "电话";

                    return new CustomBtnBean(value, i, aLong);

                case "VideoCall":

                    value = type;

                    i = R.drawable.ic_chat_video;

                    aLong = "视频";

                    return new CustomBtnBean(value, i, aLong);

                case "Camera":

                    value = type;

                    i = R.drawable.ic_chat_camera;

                    aLong = "拍摄";

                    return new CustomBtnBean(value, i, aLong);

                case "SendPhoto":

                    value = type;

                    i = R.drawable.ic_chat_photo;

                    aLong = "相册";

                    return new CustomBtnBean(value, i, aLong);

                case "Follow":

                    value = type;

                    i = R.drawable.ic_chat_followup;

                    aLong = "随访";

                    return new CustomBtnBean(value, i, aLong);

                case "End":

                    value = type;

                    i = R.drawable.ic_chat_end;

                    aLong = "结束";

                    return new CustomBtnBean(value, i, aLong);

                case "ConnectPatient":

                    value = type;

                    i = R.drawable.ic_chat_connect_patient;

                    aLong = "接通患者";

                    return new CustomBtnBean(value, i, aLong);

            }

        }

        // Unknown or missing type falls back to the "more" button
        String value = type;

        // The fallback still carries the given type, which is null when type was null, so callers
        // must not assume a non-null value.
        int i = R.drawable.ic_chat_more;

        String aLong = "未知操作";

        return new CustomBtnBean(value, i, aLong);

    }

}
