/*
 * Adapts a PermissionUtils result to a Boolean callback: true on grant and false on denial. A
 * denial also shows a hint dialog whose action opens this app's system settings page.
 */
package com.bridavo.doctor.utils;

import com.blankj.utilcode.util.PermissionUtils;
import app.doctor.core.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 权限回调类，统一处理权限
 */
public final class PermissionCallback implements PermissionUtils.SimpleCallback {
    public final Function1<Boolean, Unit> onResult;

    public PermissionCallback(Function1<? super Boolean, Unit> onResult) {
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public void onGranted() {
        this.onResult.invoke(true);
    }

    @Override
    public void onDenied() {
        // The caller is told about the denial before the dialog appears, so its result does not
        // wait on the dialog.
        this.onResult.invoke(false);
        DialogHelper.Companion.showHintDialog(
            null,
            "获取权限失败，请开启权限后重试！",
            null,
                null,
            () -> { openAppSettings(); return Unit.INSTANCE; });
    }

    public static final void openAppSettings() {
        PermissionUtils.launchAppDetailsSettings();
    }
}
