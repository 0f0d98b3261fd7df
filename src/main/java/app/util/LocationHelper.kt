package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * 当前位置（省、市、区和地点名）：the device's last known fix, turned into an address by the
 * platform geocoder.
 */
object LocationHelper {

    class Location(val province: String?, val city: String?, val district: String?, val name: String?)

    /** callback gets null when the device has no fix or the geocoder finds no address for it. */
    @SuppressLint("MissingPermission")
    fun requestLocation(callback: (Location?) -> Unit) {
        val context = Utils.getApp()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getProviders(true).mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        val address = fix?.takeIf { Geocoder.isPresent() }?.let {
            @Suppress("DEPRECATION")
            runCatching { Geocoder(context, Locale.CHINA).getFromLocation(it.latitude, it.longitude, 1) }.getOrNull()?.firstOrNull()
        }
        callback(address?.let {
            Location(it.adminArea, it.locality ?: it.subAdminArea, it.subLocality, it.featureName ?: it.thoroughfare)
        })
    }
}
