/*
 * Clears and measures Glide's image cache. clearCache chains a disk clear, a memory clear and a
 * file walk over the image_manager_disk_cache folder in the external cache. getCacheSize sums the
 * files in the folder of that name under the internal cache directory and formats the total with
 * formatFileSize.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class ImageCacheUtil {
    /**
     * Created by getInstance on its first call and reused afterwards; the class keeps no other
     * state.
     */
    public static ImageCacheUtil instance;

    public static ImageCacheUtil getInstance() {
        if (instance == null) {
            instance = new ImageCacheUtil();
        }
        return instance;
    }
    /**
    * @Description: 清空glide缓存
    *
    */
    public void clearCache(Context context) {
        // From the main thread the disk clear finishes on another thread after this returns, so
        // the file walk below can overlap it.
        clearDiskCache(context);
        clearMemoryCache(context);
        deleteRecursively(context.getExternalCacheDir()+"/image_manager_disk_cache",true);
    }
    

    /**
    * @Description: 清理磁盘缓存，需要在子线程中执行
    *
    */
    public void clearDiskCache(Context context) {
        try {
            // Glide's clearDiskCache must not run on the main thread, so a main-thread call hands
            // the work to a new thread and returns at once.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> {
                    // 清理磁盘缓存
                    Glide.get(context).clearDiskCache();
                }).start();
            } else {
                // 清理磁盘缓存
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
    * @Description: 清理内存缓存，必须在主线程中执行。清理内存缓存后，之前已经
    加载过的图片就变成未加载状态了，重新进入需重新获取
    *
    */
    public void clearMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread; from any other thread this method
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 清理内存缓存
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Walks the tree depth-first and always passes true for children, so every file below path is
     * deleted and each subdirectory is removed once empty. The flag only decides whether path
     * itself is deleted.
     */
    public final void deleteRecursively(String path,boolean removeDirectoryOnly){
        if (!TextUtils.isEmpty(path)) {
            try {

                File file = new File(path);
                if (file.isDirectory()) {
                    File[] childFiles = file.listFiles();
                    for (File childFile :childFiles){
                        deleteRecursively(childFile.getAbsolutePath(),true);
                    }
                }
                if (removeDirectoryOnly){
                    if (file.isDirectory()) {
                        int length = file.listFiles().length;
                        if (length == 0){
                            file.delete();
                        }
                    }else {
                        file.delete();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
    * @Description: 取得缓存大小，返回带单位的格式化字符串
    *
    */
    public String getCacheSize(Context context){
        try {
            return formatFileSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 取得文件夹大小
    public final long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // A missing or unreadable folder makes listFiles return null, so the loop throws. The
            // catch logs it and the size so far is returned, which is 0 for the top folder.
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 转换文件大小
    public static String formatFileSize(double fileS) {
        String fileSizeString;
        // Each unit is 1024 of the one below. For example, 1536 bytes gives kb=1.5 and prints
        // 1.50KB, while 500 bytes prints 500.0Byte because the double is concatenated as is.
        double kb = fileS / 1024;
        if (kb < 1) {
            fileSizeString = fileS + "Byte";
            return fileSizeString;
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            return fileSizeString;
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            return fileSizeString;
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return fileSizeString;
        } else {
            BigDecimal bigDecimal = new BigDecimal(tb);
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
            return fileSizeString;
        }
    }

}
