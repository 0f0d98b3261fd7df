package app.doctor.core.util

import app.doctor.core.dialog.DialogHelper
import com.blankj.utilcode.util.PermissionUtils

/**
 * Tells the doctor that a permission was refused; confirming runs [onConfirm], or opens the app's settings page when
 * none is given.
 */
class PermissionTipUtils {

    fun showCameraDeniedTip(onConfirm: (() -> Unit)?) = showDeniedTip("相机", onConfirm)

    fun showRecordAudioDeniedTip(onConfirm: (() -> Unit)?) = showDeniedTip("麦克风", onConfirm)

    fun showCallPhoneDeniedTip(onConfirm: (() -> Unit)?) = showDeniedTip("拨打电话", onConfirm)

    private fun showDeniedTip(name: String, onConfirm: (() -> Unit)?) =
        DialogHelper.showHintDialog(
            null, "获取${name}权限失败，请在设置中开启权限后重试！", "去设置", null,
            onConfirm ?: { PermissionUtils.launchAppDetailsSettings() }
        )

    companion object {
        @JvmField
        val instance = PermissionTipUtils()
    }
}
