/*
 * Shows a message as a toast centered on the screen, built with ToastUtils.make.
 */
package app.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void showToast(String message){
        if(message.isEmpty()){
            message="";
        }
        ToastUtils myToast = ToastUtils.make();
        myToast.setGravity(Gravity.CENTER, 0, 0).show(message);
    }
}
