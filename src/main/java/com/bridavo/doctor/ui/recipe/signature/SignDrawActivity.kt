/*
 * Takes a hand-drawn signature from the SignatureView and writes it as a PNG in the cache
 * directory. It uploads the file, then saves the returned URL as the doctor's electronic
 * signature. The steps run as submit, then the uploader callback, then saveSignature. The loading
 * indicator stays up across the upload and the save, and is hidden when either of them ends.
 */
package com.bridavo.doctor.ui.recipe.signature

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.doctor.core.module.recipe.signature.SignatureViewModel
import app.util.EventPoster
import app.util.ImageUploader
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.SignatureStampEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySignDrawBinding
import java.io.File

/**
 * 电子签名：医生手写签名，上传签名图片并保存为电子签名，成功后发出 SignatureStampEvent
 * （实名认证、开方、转诊据此继续）
 */
class SignDrawActivity : BaseVBActivity<ActivitySignDrawBinding>() {

    private val viewModel: SignatureViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("电子签名")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvClear, binding.tvConfirm) {
            when (it) {
                binding.tvClear -> binding.signView.clear()
                binding.tvConfirm -> submit()
            }
        }
    }

    private fun submit() {
        // An untouched pad is refused before any file is written.
        if (binding.signView.isEmpty) {
            ToastUtils.showShort("请先签名")
            return
        }
        // The time stamp gives each attempt its own file name.
        val file = File(cacheDir, "signature_" + System.currentTimeMillis() + ".png")
        file.outputStream().use { binding.signView.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        showLoading()
        ImageUploader.uploadFile("doctor_sign", file.absolutePath, object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String) {
                saveSignature(url)
            }

            // On upload failure only the loading indicator goes away; the page stays open for
            // another try.
            override fun onError() {
                hideLoading()
            }
        })
    }

    private fun saveSignature(url: String) {
        viewModel.setElectronicSignature(url).observe(this) {
            hideLoading()
            // A null result leaves the page open without a message. Only a non-null one posts the
            // event and closes the page.
            if (it != null) {
                ToastUtils.showShort("签名已保存")
                EventPoster.post(SignatureStampEvent())
                finish()
            }
        }
    }
}
