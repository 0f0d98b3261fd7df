/*
 * Reads and saves the doctor's electronic signature through DoctorApi. The read goes through
 * request and the save through requestResponse, so the two LiveData carry different result kinds.
 */
package app.doctor.core.module.recipe.signature

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.requestResponse

/**
 * 医生电子签名
 */
class SignatureViewModel : BaseViewModel() {

    /**
     * 获取电子签名；结果为 ElectronicSignatureBean，失败为 null
     */
    fun getElectronicSignature(): LiveData<Any?> {
        return request({ ApiClient.doctorApi().getElectronicSignature() })
    }

    /**
     * 保存电子签名（签名图片的地址）；成功为响应，失败为 null
     */
    fun setElectronicSignature(url: String): LiveData<Any?> =
        requestResponse({ ApiClient.doctorApi().setElectronicSignature(mapOf("electronicSignature" to url)) })
}
