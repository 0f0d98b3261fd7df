/*
 * Asks for the patient import QR code for a device model and posts one result into importResult,
 * which importResult() exposes.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import com.bridavo.doctor.http.ApiException
import kotlinx.coroutines.launch

/**
 * 患者导入二维码
 */
class QrCodeViewModel : BaseViewModel() {

    private val importResult = ResultLiveData<Any>()

    /** The ImportQRCodeBean, the ApiException of a refused request, or null after a failed call. */
    fun importResult(): LiveData<Any?> = importResult

    fun fetchImportQrCode(deviceModel: String?) {
        viewModelScope.launch {
            var refused: ApiException? = null
            val response = ApiClient.safeRequest(this@QrCodeViewModel, {
                ApiClient.doctorApi().getImportQrCode(hashMapOf("deviceModel" to deviceModel))
            }) { refused = it as? ApiException; refused != null }
            // Data wins; without data the kept exception is posted, and with neither, null is
            // posted.
            importResult.postResult(response?.data ?: refused)
        }
    }
}
