/*
 * Builds Glide request options for the app's image loads. Every builder caches both source and
 * transformed images on disk, keeps the memory cache on, and shows the same drawable as
 * placeholder and on error. They differ only in the drawable and in how the image is cropped or
 * scaled.
 */
package app.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jupin.yishibang.doctor.R;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Glide 加载图片的统一配置。
 * 包括圆角裁剪、默认占位图等常用场景。
 */
public class GlideOptions {

    // ======================== 基础配置 ========================

    /**
     * 默认选项 - 使用默认占位图
     */
    public static RequestOptions defaultOptions() {
        return RequestOptions.placeholderOf(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.ic_default)
                .centerCrop();
    }
    /**
     * 医生头像选项 - 使用医生默认占位图
     */
    public static RequestOptions doctorOptions() {
        // Doctor avatars use the doctor default drawable and are cut into a circle.
        return RequestOptions.placeholderOf(R.drawable.ic_default_doctor)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.ic_default_doctor)
                .centerCrop().circleCrop();
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions placeholderOptions(int placeholderRes) {
        // This variant crops the loaded image into a circle.
        return RequestOptions.placeholderOf(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(placeholderRes)
                .circleCrop();
    }

    /**
     * 圆角选项（使用默认占位图）
     * @param radiusDp 圆角半径（dp）
     */
    public static RequestOptions roundedOptions(float radiusDp) {
        // Shorthand for roundedOptionsWithPlaceholder with the general default drawable.
        return roundedOptionsWithPlaceholder(radiusDp, R.drawable.ic_default);
    }

    /**
     * 圆角选项（使用自定义占位图）
     * @param radiusDp 圆角半径（dp）
     * @param placeholderRes 占位图资源
     */
    public static RequestOptions roundedOptionsWithPlaceholder(float radiusDp, int placeholderRes) {
        // The radius is given in dp and converted to pixels for the display density, so 8dp on a
        // density-2 screen becomes about 16px.
        float radiusPx = SizeUtils.dp2px(radiusDp);
        // CenterCrop runs first so the corners are rounded on the cropped bitmap; all four corners
        // get the same radius.
        return RequestOptions.placeholderOf(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(placeholderRes)
                .transform(new CenterCrop(), new GranularRoundedCorners(radiusPx, radiusPx, radiusPx, radiusPx));
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions imageOptions(int placeholderRes) {
        // Center-crop fills the target and cuts off any overflow.
        return RequestOptions.placeholderOf(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(placeholderRes)
                .centerCrop();
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions imageOptionsAlt(int placeholderRes) {
        // Center-inside keeps the whole image visible, scaling it down to fit but never up.
        return RequestOptions.placeholderOf(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(placeholderRes)
                .centerInside();
    }
}
