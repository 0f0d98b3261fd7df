/*
 * Shows a full-screen popup that lays a doctor's details, avatar and QR code out as a shareable
 * poster, and offers cancel, save, share and copy-link actions. Saving and both share actions
 * first request storage permission. Once it is granted, they render the poster container
 * flSharePlacard into a bitmap and save it to the album as a PNG. Sharing then passes the saved
 * file's path to ShareUtils. Copy-link puts the response's url on the clipboard, so every action
 * is driven by the LorvilinExpShareResp given to the constructor.
 */
package com.bridavo.doctor.ui.lorvilin.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.doctor.base.share.ShareUtils
import app.util.GlideOptions
import app.base.ui.setOnClick
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bridavo.doctor.bean.lorvilin.LorvilinExpShareResp
import com.bridavo.doctor.databinding.PopupViewLorvilinDoctorShareBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide

/**
 * 拼好接诊海报二维码分享
 */
class LorvilinSharePopupView(context: Context, val shareResp: LorvilinExpShareResp) : FullScreenPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only after the popup inflates its layout, so first
     * access must come no earlier than onCreate.
     */
    private val viewBinding: PopupViewLorvilinDoctorShareBinding by lazy { PopupViewLorvilinDoctorShareBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_view_lorvilin_doctor_share

    override fun onCreate() {
        super.onCreate()
        with(viewBinding) {
            tvDoctorName.text = shareResp.doctorName
            // The hyphen is added only when both names are non-blank: "A" and "B" give "A-B",
            // while "A" and null give just "A".
            tvOrgDept.text = StringBuilder().append(shareResp.workInstName.orEmpty())
                .append(if (shareResp.workInstName.isNullOrBlank() || shareResp.deptName.isNullOrBlank()) "" else "-")
                .append(shareResp.deptName.orEmpty()).toString()
            tvStartTime.text = shareResp.treatmentStartHour
            tvEndTime.text = shareResp.treatmentEndHour
            tvAddress.text = "就诊地址：${shareResp.province}${shareResp.city}${shareResp.area}${shareResp.address}"
            Glide.with(ivAvatar).load(shareResp.avatar)
                .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(ivAvatar)
            Glide.with(ivQrCode).load(shareResp.qrcode).into(ivQrCode)

            // One handler serves all five buttons and picks the action by comparing the clicked
            // view against each binding field.
            setOnClick(tvCancel, tvSavePlacard, tvWxFriend, tvPyq, tvCopyLink) { v ->
                when (v) {
                    tvCancel -> dismiss()
                    tvSavePlacard -> requestSavePlacard(tvSavePlacard)
                    tvWxFriend -> shareImage()
                    // Passing true selects share type 1 in shareImage, while the friend button
                    // keeps the default type 0.
                    tvPyq -> shareImage(true)
                    tvCopyLink -> {
                        ClipboardUtils.copyText(shareResp.url)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        }
    }

    /**
     * The view passed in is the save button, which is disabled while the poster is written.
     */
    fun requestSavePlacard(view: View) {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便分享患者下载活动海报，系统将获取存储权限"
        ) {
            if (it) {
                // The button is enabled again only if save2Album returns a file, and the popup is
                // dismissed after any save attempt made with permission granted.
                view.isEnabled = false
                if (ImageUtils.save2Album(ImageUtils.view2Bitmap(viewBinding.flSharePlacard), Bitmap.CompressFormat.PNG, true) != null) {
                    ToastUtils.showShort("保存成功!")
                    view.isEnabled = true
                }
                dismiss()
            }
        }
    }

    /**
     * 海报分享
     */
    fun shareImage(isMoments: Boolean = false) {
        // Any exception thrown while this block runs is caught and discarded, so a failed request
        // or save produces no message.
        runCatching {
            PermissionPreHandlerUtil.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "为方便分享患者线上预约，系统将获取存储权限"
            ) {
                if (it) {
                    // Share happens only when save2Album returns a file, and isMoments maps to
                    // share type 1, otherwise 0.
                    ImageUtils.save2Album(ImageUtils.view2Bitmap(viewBinding.flSharePlacard), Bitmap.CompressFormat.PNG, true)?.let { file ->
                        ShareUtils.shareImage(file.path, if (isMoments) 1 else 0)
                    }
                }
            }
        }
    }
}
