/*
 * Image loader for the banner widget that loads BannerBean picture URLs with Glide into
 * center-cropped, rounded images; any other path object, or a null URL, leaves the ImageView
 * untouched.
 */
package com.bridavo.doctor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.main.BannerBean;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class  GlideImageLoader extends ImageLoader {


    /**
     * Shows ic_default while loading and on error, and caches the transformed result on disk. It
     * crops to the view, then rounds the corners by 8 px, since Glide's RoundedCorners takes
     * pixels, so the corners are cut from the cropped image.
     */
    public final RequestOptions buildRequestOptions() {
        RequestOptions placeholder = RequestOptions.placeholderOf(R.drawable.ic_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.ic_default);
        return placeholder.transform(new CenterCrop(), new RoundedCorners(8));
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = null;
        if (path instanceof BannerBean) {
            url = ((BannerBean) path).getPicUrl();
        }
        if (url != null) {
            RequestOptions requestOptions = buildRequestOptions();
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
        }

    }
}
