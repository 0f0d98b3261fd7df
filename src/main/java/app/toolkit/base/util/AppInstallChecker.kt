package app.toolkit.base.util

import com.blankj.utilcode.util.AppUtils

object AppInstallChecker {

    /** Whether the app with package name [pkg] is installed on the device. */
    fun isInstalled(pkg: String): Boolean = AppUtils.isAppInstalled(pkg)
}
