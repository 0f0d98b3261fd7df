/*
 * Turns object storage links into signed links by asking the doctor API for an authorization for
 * the link's path. It also keeps a small per-instance map of links for callers. When no request is
 * made the result is passed to SignCallback right away; otherwise it arrives later from the
 * network callback.
 */
package app.util;

import android.text.TextUtils;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.file.CosAuthBean;

import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;

import java.util.HashMap;
import java.util.Objects;

public class CosUrlHelper {

    public static class InstanceHolder {
        public static final CosUrlHelper instance = new CosUrlHelper();

        public static CosUrlHelper getInstance() {
            return instance;
        }
    }

    public static CosUrlHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Empty URLs and URLs without "myqcloud.com" are passed back unchanged before any request.
     * Otherwise the path after that host, with the query dropped, goes to getCosAuthorization:
     * ".../a/b.png?x=1" sends "/a/b.png".
     */
    public static void signUrl(String url, final SignCallback callback) {
        // A null callback throws NullPointerException with this message before any other work.
        Objects.requireNonNull(callback, "OnCosSignCallBack must not null");


        if (TextUtils.isEmpty(url)) {
            callback.onResult(url);
            return;
        }

        String[] split1 = url.split("myqcloud.com");
        if (split1.length < 2) {
            callback.onResult(url);
            return;
        }
        String[] split2 = split1[1].split("\\?");
        ApiFactory.getDoctorApi().getCosAuthorization(split2[0]).enqueue(new ApiCallback<CosAuthBean>(null) {
            @Override
            public void onSuccess(BaseResponse<CosAuthBean> response) {
                try {
                    CosAuthBean data = response.getData();
                    // The signed URL is used only when the original link contains the bucket name
                    // from the response. A null body or a null bucket name throws, which falls
                    // back to the original link.
                    if (url.contains(data.getBucketName())) {
                        callback.onResult(response.getData().getUrl());
                    } else {
                        callback.onResult(url);
                    }
                } catch (Exception e) {
                    callback.onResult(url);
                }
            }
        });
    }

    /**
     * Keys are chosen by callers; getCachedUrl gives null for an unknown key.
     */
    public HashMap<String, String> cache = new HashMap<>();

    public String getCachedUrl(String key) {
        return cache.get(key);
    }

    public void putCachedUrl(String key, String url) {
        cache.put(key, url);
    }

    public interface SignCallback {
        void onResult(String url);
    }


}
