/*
 * Maps a chat action type string to a CustomBtnBean that pairs the same type with a drawable icon
 * and a Chinese display label.
 */
package app.chat.callback;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;

public final class ChatButtonFactory {

    /**
     * Singleton instance; getButton is static, so callers need not go through it.
     */
    public static final ChatButtonFactory INSTANCE = new ChatButtonFactory();

    /**
     * Matches type case-sensitively against thirteen fixed keys; for example "VideoCall" yields
     * the video icon with label 视频, while "videoCall" or any other string falls through to the
     * fallback below.
     */
    public static final CustomBtnBean getButton(String type) {

        // Switching on a null String throws NullPointerException, so a null type must skip the
        // switch and reach the fallback directly.
        if (type != null) {

            switch (type) {

                case "Phrase":

                    // Each match returns at once, so no case falls through into the next.
                    return new CustomBtnBean(type, R.drawable.ic_chat_phrase, "常用语");

                case "InquirySheet":

                    return new CustomBtnBean(type, R.drawable.ic_chat_inquiry_sheet, "问诊单");

                case "DoctorAdvice":

                    return new CustomBtnBean(type, R.drawable.ic_chat_docor_advice, "生成病历");

                case "ExpertsSuggest":

                    return new CustomBtnBean(type, R.drawable.ic_chat_expert_suggest, "专家建议");

                case "OpenRecipe":

                    return new CustomBtnBean(type, R.drawable.ic_chat_open_recipe, "开方");

                case "File":

                    return new CustomBtnBean(type, R.drawable.ic_chat_file, "文件");

                case "PhoneCall":

                    return new CustomBtnBean(type, R.drawable.ic_chat_phone, "电话");

                case "VideoCall":

                    return new CustomBtnBean(type, R.drawable.ic_chat_video, "视频");

                case "Camera":

                    return new CustomBtnBean(type, R.drawable.ic_chat_camera, "拍摄");

                case "SendPhoto":

                    return new CustomBtnBean(type, R.drawable.ic_chat_photo, "相册");

                case "Follow":

                    return new CustomBtnBean(type, R.drawable.ic_chat_followup, "随访");

                case "End":

                    return new CustomBtnBean(type, R.drawable.ic_chat_end, "结束");

                case "ConnectPatient":

                    return new CustomBtnBean(type, R.drawable.ic_chat_connect_patient, "接通患者");

            }

        }

        // Unknown or missing type falls back to the "more" button
        // The fallback still carries the given type, which is null when type was null, so callers
        // must not assume a non-null value.
        return new CustomBtnBean(type, R.drawable.ic_chat_more, "未知操作");

    }

}
