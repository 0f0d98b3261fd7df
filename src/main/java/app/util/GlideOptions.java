package app.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jupin.yishibang.doctor.R;

import f.b.a.d.g0;
import f.c.a.l.m.d.i_2;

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
        // Every builder here runs the same leading chain and differs only in its final calls, so
        // keep the shared steps in step when editing one. Each call builds a new chain rather than
        // returning a cached one.
        return RequestOptions.o0(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(R.drawable.ic_default)
                .c();
    }
    /**
     * 医生头像选项 - 使用医生默认占位图
     */
    public static RequestOptions doctorOptions() {
        // Same chain as defaultOptions plus one more trailing call.
        return RequestOptions.o0(R.drawable.ic_default_doctor)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(R.drawable.ic_default_doctor)
                .c().e();
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions placeholderOptions(int placeholderRes) {
        return RequestOptions.o0(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(placeholderRes)
                .e();
    }

    /**
     * 圆角选项（使用默认占位图）
     * @param radiusDp 圆角半径（dp）
     */
    public static RequestOptions roundedOptions(float radiusDp) {
        return roundedOptionsWithPlaceholder(radiusDp, R.drawable.ic_default);
    }

    /**
     * 圆角选项（使用自定义占位图）
     * @param radiusDp 圆角半径（dp）
     * @param placeholderRes 占位图资源
     */
    public static RequestOptions roundedOptionsWithPlaceholder(float radiusDp, int placeholderRes) {
        // The radius is converted once, and the same value is used for all four corners.
        float radiusPx = g0.a(radiusDp);
        return RequestOptions.o0(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(placeholderRes)
                .k0(new i_2(), new GranularRoundedCorners(radiusPx, radiusPx, radiusPx, radiusPx));
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions imageOptions(int placeholderRes) {
        return RequestOptions.o0(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(placeholderRes)
                .c();
    }

    /**
     * 自定义占位图
     */
    public static RequestOptions imageOptionsAlt(int placeholderRes) {
        return RequestOptions.o0(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .f0(false)
                .j(placeholderRes)
                .d();
    }
}
