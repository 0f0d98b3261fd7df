/*
 * Adapts a PermissionUtils result to a PermissionResult callback. A grant reports Granted at once.
 * A denial reports nothing directly; it shows a hint dialog whose action opens the app settings
 * page and then reports LaunchSettings, so the caller hears nothing if that action never runs.
 */
package com.bridavo.doctor.utils;

import com.blankj.utilcode.util.PermissionUtils;
import app.doctor.core.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements PermissionUtils.SimpleCallback {
    public final Function1<PermissionPreHandlerUtil.PermissionResult, Unit> onResult;

    public PermissionResultCallback(Function1<? super PermissionPreHandlerUtil.PermissionResult, Unit> onResult) {
        this.onResult = (Function1<PermissionPreHandlerUtil.PermissionResult, Unit>) onResult;
    }

    @Override
    public void onGranted() {
        this.onResult.invoke(PermissionPreHandlerUtil.PermissionResult.Granted);
    }

    @Override
    public void onDenied() {
        DialogHelper.Companion.showHintDialog(
                null,
                "获取权限失败，请开启权限后重试！",
                null,
                null, () -> {
                    // Settings are opened before the callback runs, and the callback's return
                    // value becomes the lambda's result.
                    PermissionUtils.launchAppDetailsSettings();
                    return this.onResult.invoke(PermissionPreHandlerUtil.PermissionResult.LaunchSettings);
                });
    }

}
