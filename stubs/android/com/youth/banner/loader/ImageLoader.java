// Stand-in for Banner 1.4.x (com.youth.banner), which no served package provides.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one item of the banner's image list into the banner's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
