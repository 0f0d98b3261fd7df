// Stand-in for Banner 1.4.x (com.youth.banner), which no served package provides.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of its list one at a time through the ImageLoader, moving to the next one every
 * few seconds while it is on screen. A click reports the index of the image shown.
 */
public class Banner extends FrameLayout {
    private static final long DELAY_MILLIS = 3000;

    private final ImageView imageView;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int current;
    private final Runnable next = () -> {
        if (!images.isEmpty()) {
            show((current + 1) % images.size());
        }
        schedule();
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images == null ? new ArrayList<>() : images;
        return this;
    }

    /** Shows the first image and starts moving through the list. */
    public Banner start() {
        show(0);
        schedule();
        return this;
    }

    public void update(List<?> images) {
        setImages(images).start();
    }

    private void show(int position) {
        current = position;
        if (imageLoader != null && position < images.size()) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
    }

    private void schedule() {
        removeCallbacks(next);
        if (images.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, DELAY_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
