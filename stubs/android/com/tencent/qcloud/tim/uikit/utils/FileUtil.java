// Stand-in for FileUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the kit's file folder and
// opening a received file in another app.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

public class FileUtil {
    public static void initPath() {
        new File(TUIKitConstants.FILE_DOWNLOAD_DIR).mkdirs();
    }

    public static void openFile(String path, String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(fileName));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), type != null ? type : "*/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            TUIKit.getAppContext().startActivity(intent);
        } catch (Exception e) {
            TUIKitLog.e("FileUtil", "no app opens " + fileName);
        }
    }
}
