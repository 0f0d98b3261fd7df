// Stand-in for DownloadUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): downloads a URL to a
// file on a worker thread; the listener is called on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadUtil {
    public interface OnDownLoadListener {
        void onSuccess(String filePath);

        void onError(String error);
    }

    public static void downloadNet(String url, String path, OnDownLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = new File(path);
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                main.post(() -> listener.onSuccess(path));
            } catch (Exception e) {
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
