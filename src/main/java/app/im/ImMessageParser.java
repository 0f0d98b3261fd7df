/*
 * Finds the new consultation room name for one group in a Tencent IM message. It walks the
 * message's elements in order, reads each custom element's bytes as UTF-8 JSON and, for an
 * "imcloud_notice" command whose data names this group and a "change_cloud_name" type, cuts the
 * name out of the notice text. The first match is returned; otherwise the result is null.
 */
package app.im;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.bridavo.doctor.bean.ask.CloudNoticeBean;

import app.util.JsonUtils;


import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class ImMessageParser {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        public final String getCloudNameFromMessage(String groupId, TIMMessage timMessage) {
            try {
                // Elements are checked in index order and the loop stops at the first element that
                // yields a name.
                int elemCount = timMessage.getElementCount();
                for (int i = 0; i < elemCount; i++) {
                    TIMElem elem = timMessage.getElement(i);
                    if (elem != null && elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        byte[] data = customElem.getData();
                        String jsonStr = new String(data, Charsets.UTF_8);
                        String cmd = com.blankj.utilcode.util.JsonUtils.getString(jsonStr, "cmd");
                        // The payload's data field is parsed into a CloudNoticeBean only for this
                        // command; other custom messages are skipped.
                        if (Objects.equals(cmd, "imcloud_notice")) {
                            String dataStr = com.blankj.utilcode.util.JsonUtils.getString(jsonStr, "data");
                            CloudNoticeBean cloudNoticeBean = JsonUtils.parseJsonAs(dataStr, CloudNoticeBean.class);
                            // Notices for other groups or of other types are ignored, so a message
                            // can only rename the group asked about.
                            if (Objects.equals(cloudNoticeBean.getGroupId(), groupId) && Objects.equals(cloudNoticeBean.getType(), "change_cloud_name")) {
                                String content = cloudNoticeBean.getContent();
                                if (content != null) {
                                    // The split returns every piece, but only the text after the
                                    // first occurrence of the marker phrase is used; text before
                                    // it is discarded.
                                    List<String> contentList = StringsKt.split(content, new String[]{"修改诊室名称为"}, false, 0);
                                    if (contentList.size() > 1) {
                                        // strip the first and last character around the new name
                                        String cloudName = contentList.get(1);
                                        // For example, a content of the marker phrase followed by
                                        // “Room A” gives the piece “Room A”, and dropping one
                                        // character from each end leaves Room A.
                                        cloudName = StringsKt.drop(cloudName, 1);
                                        cloudName = StringsKt.dropLast(cloudName, 1);
                                        return cloudName;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception raised while reading the elements or parsing the JSON is printed,
                // and the method then returns null.
                e.printStackTrace();
            }
            return null;
        }
    }
}
