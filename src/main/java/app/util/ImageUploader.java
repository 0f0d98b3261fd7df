/*
 * Uploads local image files in two requests. First a presigned upload address is requested with
 * the scene and the file suffix. Then the file body is sent to that address, and the bean's return
 * URL is reported. uploadFiles starts one such upload per path at once and reports a single result
 * once its count of success and error callbacks reaches the number of paths.
 */
package app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.file.CosUploadUrlBean;
import com.bridavo.doctor.bean.file.ImageUploadBean;

import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUploader {


    /**
     * The callback is required. An empty path, or a file that FileUtils.isFileExists rejects, gives onError
     * and a toast without any request.
     */
    public static void uploadFile(String scene, String imagePath, UploadCallback callback) {
        Objects.requireNonNull(callback, "OnUploadListener不能为空");
        if (TextUtils.isEmpty(imagePath)) {
            callback.onError();
            ToastUtils.showShort("文件不存在");
            return;
        }
        File file = new File(imagePath);
        if (!FileUtils.isFileExists(file)) {
            callback.onError();
            ToastUtils.showShort("文件不存在");
            return;
        }
        String fileName = file.getName();
        String suffix = "png";
        try {
            // Takes the text from the last dot, then drops the dot, because replaceFirst's "."
            // pattern removes the first character: "photo.jpeg" gives "jpeg". A name without a dot
            // makes substring throw, so the suffix stays "png".
            suffix = fileName.substring(fileName.lastIndexOf("."));
            suffix = suffix.replaceFirst(".", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        params.put("suffix", suffix);
        ApiFactory.getDoctorApi().getPresignedUrl(params).enqueue(new ApiCallback<CosUploadUrlBean>(null) {
            @Override
            public void onSuccess(BaseResponse<CosUploadUrlBean> response) {
                if (response == null) {
                    callback.onError();
                    return;
                }
                CosUploadUrlBean uploadUrlBean = response.getData();
                // The whole file is the request body; ApiFactory's client, built with a 0 timeout
                // argument, sends it to the presigned address.
                RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                Call<Object> call = ApiFactory.getDoctorApiWithTimeout(0L).uploadToUrl(uploadUrlBean.getUrl(), requestBody);
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A successful HTTP status counts as success; an error status gives onError.
                        if (response.isSuccessful()) {
                            callback.onSuccess(uploadUrlBean.getReturnUrl());
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // A MismatchedInputException comes from reading the reply body, so it is
                        // reported as success with the return URL. Any other failure gives onError
                        // and a toast of the message.
                        if (t instanceof MismatchedInputException) { // 解析异常
                            callback.onSuccess(uploadUrlBean.getReturnUrl());
                        } else {
                            callback.onError();
                            ToastUtils.showShort(t.getMessage());
                        }
                    }
                });
            }
        });
    }

    // 上传多张图片
    public static void uploadFiles(String scene, List<String> imagePaths, MultiUploadCallback callback) {
        Objects.requireNonNull(callback, "OnMultipleUploadListener is null");
        if (imagePaths == null || imagePaths.isEmpty()) {
            ToastUtils.showShort("文件不存在");
            callback.onError();
            return;
        }
        // A one-element array, so the anonymous callbacks can increment the shared failure count.
        int[] failSize = {0};
        ArrayList<ImageUploadBean> resultImageUrls = CollectionUtils.newArrayList(new ImageUploadBean[0]);
        // All uploads start without waiting, so results arrive in completion order, not path
        // order, and duplicate paths upload twice.
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            uploadFile(scene, imagePath, new UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    ImageUploadBean imageUrl = new ImageUploadBean();
                    imageUrl.setSourceFile(imagePath);
                    imageUrl.setImgUrl(url);
                    resultImageUrls.add(imageUrl);
                    // The final callback fires once successes plus failures equal the path count.
                    // Failed paths are left out of the list, so even all failures end in onSuccess
                    // with an empty list.
                    if (resultImageUrls.size() + failSize[0] == imagePaths.size()) {
                        callback.onSuccess(resultImageUrls);
                    }
                }

                @Override
                public void onError() {
                    failSize[0]++;
                    // Same completion check as onSuccess, so whichever callback arrives last
                    // reports the result.
                    if (resultImageUrls.size() + failSize[0] == imagePaths.size()) {
                        callback.onSuccess(resultImageUrls);
                    }
                }
            });
        }
    }

    public interface MultiUploadCallback {

        void onSuccess(List<ImageUploadBean> imageUrls);

        void onError();
    }

    public interface UploadCallback {
        void onSuccess(String url);

        void onError();
    }
}
