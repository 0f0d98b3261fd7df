/*
 * Lets the user navigate with an installed map app. getInstalledMapNames lists the display names
 * of the installed apps, always in Amap, Baidu, Tencent order. navigateTo takes one of those names
 * and hands the destination to the matching navigate method. That method re-checks installation,
 * builds that app's route URI and starts it from the top activity, or shows a toast when the app
 * is missing.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

/**
 * 地图导航工具类。
 * 支持调用已安装的高德地图、百度地图、腾讯地图进行路线规划导航。
 */
public final class MapNavigator {

    /**
     * Shared instance; the class holds no state.
     */
    public static final MapNavigator instance = new MapNavigator();

    /**
     * 获取当前设备已安装的地图应用名称列表。
     */
    public String[] getInstalledMapNames() {
        ArrayList<String> maps = new ArrayList<>();
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            maps.add("高德地图");
        }
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            maps.add("百度地图");
        }
        if (AppUtils.isAppInstalled("com.tencent.map")) {
            maps.add("腾讯地图");
        }
        return maps.toArray(new String[0]);
    }

    /**
     * 调用指定名称的地图应用进行导航。
     *
     * @param name    地图名称（"高德地图"、"百度地图"、"腾讯地图"）
     * @param address 目的地地址
     * @param lat     目的地纬度
     * @param lng     目的地经度
     */
    public void navigateTo(String name, String address, String lat, String lng) {
        // name must be one of the three exact strings listed by getInstalledMapNames. Any other
        // value does nothing, and null throws in the string switch.
        switch (name) {
            case "百度地图":
                // The navigate methods take lat, lng, address, in a different order from
                // navigateTo.
                navigateBaidu(lat, lng, address);
                break;
            case "高德地图":
                navigateAmap(lat, lng, address);
                break;
            case "腾讯地图":
                navigateTencent(lat, lng, address);
                break;
        }
    }

    public void navigateBaidu(String lat, String lng, String address) {
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // In all three links lat and lng go into the URI as given, with no checking or encoding;
            // address is encoded.
            intent.setData(Uri.parse(
                    "baidumap://map/direction?origin=我的位置&destination=name:"
                            + Uri.encode(address) + "|latlng:" + lat + "," + lng + "&mode=driving"));
            // The activity is started from whatever activity is on top, not from a caller-supplied
            // context.
            ActivityUtils.getTopActivity().startActivity(intent);
        } else {
            ToastUtils.showShort("百度地图未安装");
        }
    }

    public void navigateAmap(String lat, String lng, String address) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Only this link pins the target package. The Baidu and Tencent links resolve by their
            // URI scheme alone.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(
                    "androidamap://route?sname=我的位置&dname=" + Uri.encode(address)
                            + "&dlat=" + lat + "&dlon=" + lng + "&t=0"));
            ActivityUtils.getTopActivity().startActivity(intent);
        } else {
            ToastUtils.showShort("高德地图未安装");
        }
    }

    public void navigateTencent(String lat, String lng, String address) {
        if (AppUtils.isAppInstalled("com.tencent.map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(
                    "qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=0,0&to="
                            + Uri.encode(address) + "&tocoord=" + lat + "," + lng + "&referer=myapp"));
            ActivityUtils.getTopActivity().startActivity(intent);
        } else {
            ToastUtils.showShort("腾讯地图未安装");
        }
    }
}
