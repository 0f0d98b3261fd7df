/*
 * Shows an explanation dialog before asking for runtime permissions. Each entry point first checks
 * PermissionUtils.isGranted and, if the permissions are held, reports success at once with no
 * dialog. Otherwise the dialog's confirm action requests them through PermissionUtils with
 * PermissionCallback or PermissionResultCallback, and its cancel action reports a denial without
 * asking the system. requestPermissions reports a Boolean, requestPermissionsWithResult a
 * PermissionResult.
 */
package com.bridavo.doctor.utils;

import com.blankj.utilcode.util.PermissionUtils;
import app.doctor.core.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

/**
 * 权限预处理工具类
 */
public final class PermissionPreHandlerUtil {
    public static final PermissionPreHandlerUtil instance = new PermissionPreHandlerUtil();

    /**
     * 权限预处理回调结果
     */
    public enum PermissionResult {
        /**
         * Granted and Denied come from the request or the cancel action; LaunchSettings comes only
         * from PermissionResultCallback, after a denial, when its dialog action opens the settings
         * page.
         */
        Granted,
        Denied,
        LaunchSettings;
    }

    /**
     * 预处理权限申请
     * @param permissions 需要的权限
     * @param hintMsg 提示信息
     * @param onGranted 回调结果
     */
    public static final void requestPermissions(
            String[] permissions,
            String hintMsg,
            Function1<? super Boolean, Unit> onGranted
    ){

        // Arrays.copyOf passes a copy of the array as the varargs argument.
        if (PermissionUtils.isGranted(Arrays.copyOf(permissions, permissions.length))){
            onGranted.invoke(true);
        }else {
            // Of the two trailing lambdas, the first requests the permissions and the second
            // reports false without asking the system.
            DialogHelper.Companion.showConfirmDialog(
                    null,
                    hintMsg,
                    false,
                    null,
                    null,
                    () -> { requestAndNotify(permissions, onGranted); return Unit.INSTANCE; },
                    () -> { notifyDenied(onGranted); return Unit.INSTANCE; });
        }
    }


    /**
     * 在弹窗确认后再去申请权限
     * @param permissions 需要的权限
     * @param onGranted 回调，是否同意
     */
    public static final void requestAndNotify(
            String[] permissions,
            Function1 onGranted){

        // The result arrives later through PermissionCallback, which invokes onGranted with true
        // or false.
        PermissionUtils.permission(Arrays.copyOf(permissions, permissions.length))
                .callback(new PermissionCallback(onGranted))
                .request();
    }

    /**
     * 在弹窗拒绝后提前回调权限失败
     * @param onResult 外部回调
     */
    public static final void notifyDenied(Function1 onResult){

        // Reporting false here means the caller's callback also runs when the user cancels the
        // dialog.
        onResult.invoke(false);
    }

    /**
     * 预处理权限申请 带有引导到设置页的回调
     * @param permissions 需要的权限
     * @param hint 提示信息
     * @param onResult 回调结果：授权/拒绝/进入设置页
     */
    public static final void requestPermissionsWithResult(
            String[] permissions,
            String hint,
            Function1<? super PermissionResult, Unit> onResult
    ) {

        // Same flow as requestPermissions, but the results are PermissionResult values.
        if (PermissionUtils.isGranted(Arrays.copyOf(permissions, permissions.length))) {
            onResult.invoke(PermissionResult.Granted);
        } else {
            DialogHelper.Companion.showConfirmDialog(
                    null,
                    hint,
                    false,
                    null,
                    null,
                    () -> { requestAndReport(permissions, onResult); return Unit.INSTANCE; },
                    () -> { notifyDeniedResult(onResult); return Unit.INSTANCE; });
        }
    }

    public static final void requestAndReport(
            String[] permissions,
            Function1 onResult) {

        // PermissionResultCallback reports Granted, or LaunchSettings through its denial dialog.
        PermissionUtils.permission(Arrays.copyOf(permissions, permissions.length))
                .callback(new PermissionResultCallback(onResult))
                .request();
    }

    public static final void notifyDeniedResult(Function1 onResult) {
        onResult.invoke(PermissionResult.Denied);
    }

}
