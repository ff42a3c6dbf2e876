/*
 * Helpers that check whether Huawei (HMS) or Google (GMS) mobile services are usable, initialize
 * the Huawei map SDK, and place location markers on a HuaweiMap or GoogleMap before centring the
 * camera on a point at zoom 14. Each marker gets either a default icon or a custom bitmap. The
 * path-based variants build that bitmap through createUserBitmap, which decodes an image file and
 * draws it as a circle on a transparent canvas sized by dp. Most setters clear the map first, so
 * each call replaces earlier markers. The list variant and the Google bitmap variant add markers
 * without clearing.
 */
package com.solnetro.base.apputil.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.location.LocationManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdateFactory as GMS_CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory as GMS_BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GMS_LatLng
import com.google.android.gms.maps.model.MarkerOptions as GMS_MarkerOptions
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.solnetro.base.apputil.arch.Supplier
import com.revesoft.logger.Timber

object MapUtil {
    /**
     * Check for the HMS service
     */
    @JvmStatic
    fun isHmsAvailable(context: Context?): Boolean {
        // The HMS status must be compared with the HMS ConnectionResult, so it is written out in
        // full; the plain ConnectionResult import is the GMS one.
        val resultCode =
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
        return com.huawei.hms.api.ConnectionResult.SUCCESS == resultCode
    }

    @JvmStatic
    fun isGmsAvailable(context: Context): Boolean {
        // Any status other than SUCCESS, such as a missing or outdated Play services install,
        // gives false.
        return ConnectionResult.SUCCESS == GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
    }

    /**
     * Map Initialization
     */
    @JvmStatic
    fun initHuaweiMap(context: Context?) {
        // Devices without usable HMS skip initialization, so the Huawei map SDK is never
        // initialized there.
        if (isHmsAvailable(context)) {
            MapsInitializer.initialize(context)
        }
    }

    /**
     * Map setting
     */
    @JvmStatic
    fun setHuaweiMap(
        huaweiMap: HuaweiMap, title: String?, latLng: LatLng,
        titleCurrent: String?, latLngCurrent: LatLng
    ) {
        // Removes every earlier marker so that repeated calls do not stack markers.
        huaweiMap.clear()
        val uiSettings = huaweiMap.uiSettings
        // Marks the target location in red; the current location below is marked in green.
        huaweiMap.addMarker(
            MarkerOptions().position(latLng).title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )
        huaweiMap.addMarker(
            MarkerOptions().position(latLngCurrent).title(titleCurrent)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        )

        // Only latLng is used to centre the camera, so at zoom 14 the green current-location
        // marker can lie off screen.
        huaweiMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
        ); // move camera to a specified position and zoom
        huaweiMap.animateCamera(
            CameraUpdateFactory.newLatLng(
                latLng
            )
        ); // move camera to a specified position
        // Set the map type
        huaweiMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
        // Hides the on-screen zoom buttons; gestures are not changed here.
        uiSettings.isZoomControlsEnabled = false
    }

    @JvmStatic
    fun setHuaweiMapWithBitmap(
        huaweiMap: HuaweiMap, title: String?, latLng: LatLng,
        isLiveLocation: Boolean = false, bitmapMarker: Bitmap? = null
    ) {
        Timber.d("setHuaweiMapWithBitmap: $title $latLng $isLiveLocation")
        huaweiMap.clear()
        val markerOptions = MarkerOptions().position(latLng).title(title)
        // The supplied bitmap is used only for live locations; a non-live marker always gets the
        // default icon, even if a bitmap is passed.
        if (isLiveLocation) {
            if (bitmapMarker != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
            } else {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker())
            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker())

        }

        huaweiMap.addMarker(markerOptions)

        huaweiMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
        ); // move camera to a specified position and zoom
        huaweiMap.animateCamera(
            CameraUpdateFactory.newLatLng(
                latLng
            )
        ); // move camera to a specified position
        // Set the map type
        huaweiMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
    }

    /**
     * This overload takes an image path instead of a Bitmap; a call with only three arguments
     * resolves here, because the other setHuaweiMap has no defaults.
     */
    @JvmStatic
    fun setHuaweiMap(
        huaweiMap: HuaweiMap, title: String?, latLng: LatLng,
        isLiveLocation: Boolean = false, profilePicPath: String? = null
    ) {

        huaweiMap.clear()
        val uiSettings = huaweiMap.uiSettings
        val markerOptions = MarkerOptions().position(latLng).title(title)
        if (isLiveLocation) {
            // Decodes the file on every call; a null path or an unreadable image yields null and
            // falls back to the default marker.
            val bitmapMarker = createUserBitmap(profilePicPath)
            if (bitmapMarker != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
            } else {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker())

            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker())

        }

        huaweiMap.addMarker(markerOptions)
        huaweiMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
        ); // move camera to a specified position and zoom
        huaweiMap.animateCamera(
            CameraUpdateFactory.newLatLng(
                latLng
            )
        ); // move camera to a specified position
        // Set the map type
        huaweiMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
        uiSettings.isZoomControlsEnabled = false
    }

    /**
     * One marker to place with setGoogleMapWithBitmap; the first entry in the list decides where
     * the camera goes.
     */
    data class LiveLocationMarkerData(
        val title: String,
        val latLng: GMS_LatLng,
        val isLiveLocation: Boolean = false,
        val imagePath: String? = null
    )

    @JvmStatic
    fun setGoogleMapWithBitmap(
        googleMap: GoogleMap,
        liveLocationMarkerData: List<LiveLocationMarkerData>
    ) {
        /**
         * Adds one marker per entry without clearing the map first, so markers from earlier calls
         * stay.
         */
        liveLocationMarkerData.forEach { markerData ->
            val markerOptions = GMS_MarkerOptions().position(markerData.latLng).title(markerData.title)

            if (markerData.isLiveLocation) {
                val bitmapMarker = createUserBitmap(markerData.imagePath)
                if (bitmapMarker != null) {
                    markerOptions.icon(GMS_BitmapDescriptorFactory.fromBitmap(bitmapMarker))
                } else {
                    markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())
                }
            } else {
                markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())
            }
            googleMap.addMarker(markerOptions)
        }
        /**
         * With an empty list, index 0 throws; the empty catch swallows it, so the camera and map
         * type stay unchanged.
         */
        try {
            googleMap.moveCamera(
                GMS_CameraUpdateFactory.newLatLngZoom(
                    liveLocationMarkerData[0].latLng, 14f
                )
            ); // move camera to a specified position and zoom
            googleMap.animateCamera(
                GMS_CameraUpdateFactory.newLatLng(
                    liveLocationMarkerData[0].latLng
                )
            ); // move camera to a specified position
            // Set the map type
            googleMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
        } catch (e: Exception) {
        }

    }

    /**
     * Unlike the list variant, this clears the map, so only the new marker remains.
     */
    @JvmStatic
    fun setGoogleMap(
        googleMap: GoogleMap, title: String?, latLng: GMS_LatLng,
        isLiveLocation: Boolean = false, profilePicPath: String? = null
    ) {

        googleMap.clear()
        Timber.d("profilePicPath $profilePicPath")
        val markerOptions = GMS_MarkerOptions().position(latLng).title(title)
        if (isLiveLocation) {
            val bitmapMarker = createUserBitmap(profilePicPath)
            if (bitmapMarker != null) {
                markerOptions.icon(GMS_BitmapDescriptorFactory.fromBitmap(bitmapMarker))
            } else {
                markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())

            }
        } else {
            markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())

        }

        googleMap.addMarker(markerOptions)
        googleMap.moveCamera(
            GMS_CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
        ); // move camera to a specified position and zoom
        googleMap.animateCamera(
            GMS_CameraUpdateFactory.newLatLng(
                latLng
            )
        ); // move camera to a specified position
        // Set the map type
        googleMap.mapType = HuaweiMap.MAP_TYPE_NORMAL

    }

    /**
     * Map set
     */
    @JvmStatic
    fun setGoogleMapWithBitmap(
        googleMap: GoogleMap, title: String?, latLng: GMS_LatLng,
        isLiveLocation: Boolean = false, bitmapMarker: Bitmap? = null
    ) {
        // No clear() here, so each call adds a marker next to the existing ones.
        Timber.d("setGoogleMapWithBitmap: $title $latLng $isLiveLocation")
        val markerOptions = GMS_MarkerOptions().position(latLng).title(title)
        if (isLiveLocation) {
            if (bitmapMarker != null) {
                markerOptions.icon(GMS_BitmapDescriptorFactory.fromBitmap(bitmapMarker))
            } else {
                markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())
            }
        } else {
            markerOptions.icon(GMS_BitmapDescriptorFactory.defaultMarker())
        }
        googleMap.addMarker(markerOptions)
        googleMap.moveCamera(
            GMS_CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
        ); // move camera to a specified position and zoom
        googleMap.animateCamera(
            GMS_CameraUpdateFactory.newLatLng(
                latLng
            )
        ); // move camera to a specified position
        // Set the map type
        googleMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
    }

    /**
     * GPS Enable or not
     *
     * @param context context
     * @return true or false
     */
    @JvmStatic
    fun isGPSEnabled(context: Context): Boolean {

        // The cast assumes the location service is present.
        val manager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // "gps" is the GPS provider name; network-based location is not considered.
        return manager.isProviderEnabled("gps")
    }

    @JvmStatic
    fun createUserBitmap(profilePicPath: String?): Bitmap? {
        // Returns early before allocating the canvas bitmap.
        if (profilePicPath == null) {
            return null
        }
        try {
            // The canvas is 62dp wide and 76dp tall; at density 2 that is 124×152 px.
            val result = Bitmap.createBitmap(
                dp(62f).toInt(),
                dp(76f).toInt(), Bitmap.Config.ARGB_8888
            )
            // A transparent background lets the map show through around the circle.
            result.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(result)
            val roundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmapRect = RectF()
            // Paired with restore() below; the saved state is not changed in between.
            canvas.save()
            // If decoding fails, nothing is drawn and the method returns null, so callers then
            // show the default marker.
            val bitmap: Bitmap? = BitmapFactory.decodeFile(profilePicPath)
            if (bitmap != null) {
                val shader =
                    BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                val matrix = Matrix()
                // Scales the image width to 52dp, the width of the circle. For example, at density
                // 2 a 260 px wide image gives 104/260 = 0.4. Height is scaled by the same factor,
                // and CLAMP repeats the edge pixels if the image is shorter than the circle.
                val scale = dp(52f) / bitmap.width
                // postScale runs after postTranslate, so the 5dp offset is scaled as well. With
                // dp(5)=10 and scale 0.4, the image origin lands at 4 px.
                matrix.postTranslate(dp(5f), dp(5f))
                matrix.postScale(scale, scale)
                roundPaint.shader = shader
                shader.setLocalMatrix(matrix)
                // Sets left, top, right and bottom to a 52dp square from 5dp to 57dp; at density 2
                // that is 10 to 114 px. The canvas area below 57dp stays transparent.
                bitmapRect[dp(5f), dp(5f), dp(57f)] = dp(57f)
                // A corner radius of 26dp, half the 52dp side, turns the square into a circle
                // filled by the shader.
                canvas.drawRoundRect(bitmapRect, dp(26f), dp(26f), roundPaint)
            } else {
                // An undecodable file returns null before the canvas is detached.
                return null
            }
            canvas.restore()
            return try {
                // Detaches the canvas from result before it is returned; any failure here gives
                // null.
                canvas.setBitmap(null)
                result
            } catch (e: Exception) {
                null
            }
        } catch (t: Throwable) {
        }
        // Reached after any Throwable in the block above, including allocation failures, so
        // callers always get null rather than an exception.
        return null
    }

    /**
     * Converts dp to pixels by multiplying by display density and rounding up. For example, 62 ×
     * 2.625 = 162.75 becomes 163.
     */
    private fun dp(value: Float): Float {
        // Zero is returned directly without reading the resources.
        return if (value == 0f) {
            0f
        } else Math.ceil((Supplier.getResources().getDisplayMetrics().density * value).toDouble())
            .toFloat()
    }
}
