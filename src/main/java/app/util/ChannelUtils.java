/*
 * Reads the JPUSH_CHANNEL value from the app's manifest meta-data. It returns that value when
 * meta-data exists and an empty string when it doesn't; the preset default comes back only when
 * the package lookup throws.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bridavo.doctor.App;

public class ChannelUtils {

    public static String getJPushChannel(){

        String channel = "xfd";
        Context context =  App.getContext();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && null != appInfo.metaData) {
                // A key missing from the bundle yields null here, not the default.
                return (String) appInfo.metaData.get("JPUSH_CHANNEL");
            }
            channel = "";
        } catch (PackageManager.NameNotFoundException e) {

        }
        return channel;

    }

}
