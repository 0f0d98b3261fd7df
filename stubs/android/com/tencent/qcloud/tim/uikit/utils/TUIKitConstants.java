// Stand-in for TUIKitConstants of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): where received
// files are saved (under the app's cache folder).
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    public static final String FILE_DOWNLOAD_DIR = System.getProperty("java.io.tmpdir") + "/file/download/";
}
