/*
 * Gives the preferences store named sp_doctor, through the utility library's SPUtils.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

public class SpUtils {

    public static SPUtils getDoctorSp() {
        return SPUtils.getInstance("sp_doctor");
    }

}
