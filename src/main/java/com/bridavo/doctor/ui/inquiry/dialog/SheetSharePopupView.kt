/*
 * Full-screen popup that shows a share QR code and offers actions on the poster layout
 * clSharePlacard. The poster can be saved to the album, shared as an image or sent as a copied
 * link. Saving and sharing both first request storage permission through PermissionPreHandlerUtil.
 * They then render the poster view to a bitmap and write it as a PNG with ImageUtils.save2Album.
 * Saving then dismisses the popup, while sharing passes the written file's path to ShareUtils.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.databinding.PopupViewSheetShareBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.base.ui.ViewClickUtils
import app.doctor.base.share.ShareUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide

class SheetSharePopupView(
    context: Context,
    private val sharResp: InquirySharResp,
) : FullScreenPopupView(context) {

    private val viewBinding by lazy { PopupViewSheetShareBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        this.viewBinding.run {
            Glide.with(ivQrCode).load(sharResp.qrcodeUrl).into(ivQrCode)
            // One listener serves all five views and chooses the action by which view was clicked.
            ViewClickUtils.setOnClickListeners(tvCancel, tvSavePlacard, tvWxFriend, tvPyq, tvCopyLink) { v ->
                when (v) {
                    tvCancel -> dismiss()
                    tvSavePlacard -> savePlacard(tvSavePlacard)
                    tvWxFriend -> sharePlacard()
                    tvPyq -> sharePlacard(true)
                    tvCopyLink -> {
                        ClipboardUtils.copyText(sharResp.shareUrl)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        }
    }

    private fun savePlacard(view: View) {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "为方便分享患者下载问诊单海报，系统将获取存储权限"
        ) { isGranted ->
            if (isGranted) {
                // The button is disabled so it cannot be tapped again while the bitmap is rendered
                // and written.
                view.isEnabled = false
                val imageSave = ImageUtils.save2Album(
                    ImageUtils.view2Bitmap(this.viewBinding.clSharePlacard),
                    Bitmap.CompressFormat.PNG,
                    true
                )
                // The success toast and re-enabling happen only when save2Album returned a file.
                // Once permission is granted, the popup closes whether or not the save worked.
                if (imageSave != null) {
                    ToastUtils.showShort("保存成功!")
                    view.isEnabled = true
                }
                dismiss()
            }
        }
    }

    private fun sharePlacard(isPyq: Boolean = false) {
        // runCatching discards any exception thrown while the permission request is being made,
        // and its result is not used.
        runCatching {
            PermissionPreHandlerUtil.requestPermissions(
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                "为方便分享患者填写问诊单，系统将获取存储权限"
            ) { isGranted ->
                if (isGranted) {
                    val imageSave = ImageUtils.save2Album(
                        ImageUtils.view2Bitmap(this.viewBinding.clSharePlacard),
                        Bitmap.CompressFormat.PNG,
                        true
                    )
                    // The share runs only when the save produced a file. The popup stays open
                    // after sharing.
                    imageSave?.let {
                        ShareUtils.shareImage(
                            it.path,
                            if (isPyq) 1 else 0
                        )
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_sheet_share
}
