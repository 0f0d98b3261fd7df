package app.doctor.core.module.recipe.signature

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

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
}
