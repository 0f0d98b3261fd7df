/*
 * Hands picked images back to the activity's pending WebView file chooser: a pick yields one file
 * uri, while cancel or an empty result yields null.
 */
package com.bridavo.doctor.ui.inquiry

import android.net.Uri
import app.util.ImagePreview
import com.blankj.utilcode.util.FileUtils

class PhotoPickCallback(private val activity: WriteInquirySheetActivity) : ImagePreview.ImagePickListener() {

    override fun onCancel() {
        activity.filePathCallback?.onReceiveValue(null)
    }

    override fun onSuccess(pathList: MutableList<String>?) {
        if (pathList.isNullOrEmpty()) {
            activity.filePathCallback?.onReceiveValue(null)
            return
        }

        // Only the first picked path is used, even if several arrive.
        val file = FileUtils.getFileByPath(pathList[0])
        val uri = Uri.fromFile(file)
        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
    }
}
