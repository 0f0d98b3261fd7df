/*
 * Glide listener for a QrCodeShowActivity that ends its loading state when a request settles, then
 * puts the loaded drawable into ivQrCode, or the ic_qr_code resource if loading fails.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jupin.yishibang.doctor.R

class ImageLoadListener(
    private val activity: QrCodeShowActivity
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.hideLoading()
        activity.binding.ivQrCode.setImageDrawable(resource)
        // Returning true marks the event as handled, so Glide does not also set the resource on
        // the target; the line above already set the view.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.hideLoading()
        activity.binding.ivQrCode.setImageResource(R.drawable.ic_qr_code)
        // Returning true keeps Glide's own failure handling off the target, so the ic_qr_code
        // fallback stays shown.
        return true
    }
}
