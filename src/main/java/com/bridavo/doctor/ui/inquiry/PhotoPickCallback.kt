package com.bridavo.doctor.ui.inquiry

import android.net.Uri
import app.util.ImagePreview
import f.b.a.d.o

class PhotoPickCallback(private val activity: WriteInquirySheetActivity) : ImagePreview.ImagePickListener() {

    override fun onCancel() {
        activity.filePathCallback?.onReceiveValue(null)
    }

    override fun onSuccess(pathList: MutableList<String>?) {
        if (pathList.isNullOrEmpty()) {
            activity.filePathCallback?.onReceiveValue(null)
            return
        }

        val file = o.j(pathList[0])
        val uri = Uri.fromFile(file)
        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
    }
}
