/*
 * Shows a patient-import QR code inside a card with the logged-in doctor's name, title, photo and
 * organization, and lets the user save that card to the album. initView fills the header, adds a
 * download action to the title bar and requests the code for this device model. initData observes
 * the view model's result: the QR image and a guide text, or ic_default and the error message.
 * Saving first asks for storage permission, then renders the card to a PNG.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.doctor.core.AppInitializer
import app.util.GlideOptions as ImageOptions
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.mine.ImportQRCodeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityQrImportPatientBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ColorUtils

class QrImportPatientActivity : BaseVBActivity<ActivityQrImportPatientBinding>() {

    private val viewModel by viewModels<QrCodeViewModel>()

    /**
     * Read when the activity is created and sent with the QR code request.
     */
    private var deviceModel = AppInitializer.getDeviceModel()

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.setOnLeftBtnClickListener { finish() }

            // The header is filled only when a user bean exists; otherwise those views keep their
            // layout defaults.
            AppInitializer.getUserBean()?.let {
                tvDoctorName.text = it.realName
                tvTitleName.text = it.titleName
                Glide.with(ivQrCode).load(it.docPhoto).apply(ImageOptions.doctorOptions()).into(ivHeadIcon)
                tvOrzName.text = AppInitializer.getOrgInfo().organizationName
            }
            titleBarView.rightTextView.run {
                visibility = View.VISIBLE
                text = "下载"
                setTextColor(ColorUtils.getColor(R.color.mainColor))
                //设置Drawable相关属性
                val drawable: Drawable = ResourceUtils.getDrawable(R.drawable.ic_download).apply {
                    setTint(ColorUtils.getColor(R.color.mainColor))
                }
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // The clicked view is passed on so it can be disabled while the image is saved.
                setOnClickListener { view ->
                    requestSavePermission(view)
                }
            }
            loadImportQrCode()
        }
    }

    override fun initData() {
        viewModel.importResult().observe(this) {
            hideLoading()
            // A null result only ends the loading state and changes nothing else.
            it ?: return@observe
            when (it) {
                is ApiException -> {
                    // On an API error the QR view shows ic_default and the guide text shows the
                    // error's msg.
                    binding.ivQrCode.setImageResource(R.drawable.ic_default)
                    binding.tvGuideTip.text = it.msg
                }

                is ImportQRCodeBean -> {
                    Glide.with(binding.ivQrCode)
                        .load(it.qrCode)
                        .apply(ImageOptions.defaultOptions())
                        .into(binding.ivQrCode)
                    binding.tvGuideTip.text = "扫码登记就诊人信息"
                }

                else -> {}
            }
        }
    }

    private fun loadImportQrCode() {
        // The indicator shown here is hidden by the first result observed in initData, whatever
        // its value.
        showLoading()
        viewModel.fetchImportQrCode(deviceModel)
    }

    private fun requestSavePermission(view: View) {
        // The callback gets whether every requested permission was granted; if not, nothing is
        // saved and the button stays enabled.
        PermissionPreHandlerUtil.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), "为方便分享患者下载患者导入码，系统将获取存储权限") { allGranted ->
            if (allGranted) {
                // The button stays disabled while saving and is enabled again whether or not a
                // file path comes back.
                view.isEnabled = false
                // The whole llContent card is captured, including the doctor header, not only the
                // QR image.
                val bitmap = ImageUtils.view2Bitmap(binding.llContent)
                // save2Album returns the saved file path, or null on failure; the true flag asks
                // it to recycle the bitmap after saving.
                val filePath = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)
                if (filePath != null) {
                    ToastUtils.showShort("保存成功!")
                    view.isEnabled = true
                } else {
                    ToastUtils.showShort("保存失败!")
                    view.isEnabled = true
                }
            }
        }
    }

}
