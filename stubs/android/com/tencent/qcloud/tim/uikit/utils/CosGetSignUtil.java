// Stand-in for CosGetSignUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): turns a stored
// file key into a URL that can be loaded, through the signing loader the app registers.
package com.tencent.qcloud.tim.uikit.utils;

public class CosGetSignUtil {
    private static final CosGetSignUtil instance = new CosGetSignUtil();
    private CustomLoad customLoad;

    public interface LoadListener {
        void onLoad(String url);
    }

    public interface CustomLoad {
        void load(String key, LoadListener listener);
    }

    public static CosGetSignUtil newInstance() {
        return instance;
    }

    public void registerCustomLoad(CustomLoad load) {
        customLoad = load;
    }

    /** Hands the signed URL of key to listener; without a registered loader, key itself. */
    public void loadImg(String key, LoadListener listener) {
        if (customLoad != null) customLoad.load(key, listener);
        else listener.onLoad(key);
    }
}
