/*
 * Collects Bluetooth and audio-routing helpers behind a single object. A broadcast receiver logs
 * each adapter state change. With each change it also logs whether a headset counts as connected.
 * That check first requires the adapter to be enabled through BluetoothManager, then scans the
 * AudioManager output devices for wired or Bluetooth headset types. Other helpers fetch the
 * adapter, ask the user to make the device discoverable, request BLUETOOTH_CONNECT on Android 12
 * and later, and query package-manager features. A nested receiver logs media-button key presses.
 */
package com.solnetro.base.apputil.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import timber.log.Timber

object BluetoothUtil {

    /**
     * Acts only on ACTION_STATE_CHANGED and ignores other actions. A missing EXTRA_STATE defaults
     * to BluetoothAdapter.ERROR, which matches no branch below, so only the first log line
     * appears.
     */
    val bluetoothAdapterStateChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val bluetoothState =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // The headset check runs inside the string template before Timber.d is called.
                // Every state broadcast therefore queries the adapter and audio devices, whether
                // or not debug logs are kept.
                Timber.d(
                    "Bluetooth $bluetoothState isBluetoothHeadsetConnected ... ${
                        isBluetoothHeadsetConnected(
                            context
                        )
                    }"
                )
                when (bluetoothState) {
                    BluetoothAdapter.STATE_OFF -> Timber.d("Bluetooth STATE_OFF")
                    BluetoothAdapter.STATE_TURNING_ON -> Timber.d("Bluetooth STATE_TURNING_ON")
                    BluetoothAdapter.STATE_ON -> Timber.d("Bluetooth STATE_ON")
                    BluetoothAdapter.STATE_TURNING_OFF -> Timber.d("Bluetooth STATE_TURNING_OFF")
                    BluetoothAdapter.STATE_CONNECTING -> Timber.d("Bluetooth STATE_CONNECTING")
                    BluetoothAdapter.STATE_CONNECTED -> Timber.d("Bluetooth STATE_CONNECTED")
                    BluetoothAdapter.STATE_DISCONNECTED -> Timber.d("Bluetooth STATE_DISCONNECTED")
                    BluetoothAdapter.STATE_DISCONNECTING -> Timber.d("Bluetooth STATE_DISCONNECTING")
                }
            }
        }
    }
    /**
     * Request codes let the activity match its result callbacks. REQUEST_CODE_BLUETOOTH_CONNECT is
     * the code passed by requestBluetoothConnectPermission.
     */
    val REQUEST_ENABLE_BT = 30303
    const val REQUEST_CODE_BLUETOOTH_CONNECT = 30304

    /**
     * Precondition: the device must have a Bluetooth service. Otherwise the !! or the non-null
     * return type throws instead of returning null.
     */
    fun getBluetoothAdapter(context: Context): BluetoothAdapter {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        return bluetoothManager!!.adapter
    }

    /**
     * Opens the system prompt that asks the user to make the device discoverable for 300 seconds.
     * The outcome reaches the activity's onActivityResult under request code 1.
     */
    fun setDiscoverable(activity: Activity) {

        val requestCode = 1;
        val discoverableIntent: Intent =
            Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE).apply {
                putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            };
        activity.startActivityForResult(discoverableIntent, requestCode);
    }


    /**
     * The request is made only on API 31 (S) or later, when the permission is not yet granted and
     * no rationale is due; every other path just logs. The user's answer reaches the activity's
     * onRequestPermissionsResult under REQUEST_CODE_BLUETOOTH_CONNECT.
     */
    fun requestBluetoothConnectPermission(activity: Activity) {

        Timber.d("requestBluetoothConnectPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Timber.d("requesting Bluetooth Connect permission Android >= S")
            val bluetoothConnectPermissionGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED

            if (bluetoothConnectPermissionGranted) {
                Timber.d("Bluetooth Connect permission already granted for Android >= S")
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                // A rationale should be shown first; no request is made here.
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    REQUEST_CODE_BLUETOOTH_CONNECT
                )
            }
        } else {
            Timber.d("Request Bluetooth Connect permission not required for android < S")
        }
    }

    /**
     * Reports only whether the hardware feature is declared. It returns true even while the
     * adapter is switched off.
     */
    fun isBluetoothAvailable(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }

    fun isBluetoothLEAvailable(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    // Calls the hidden BluetoothDevice.isConnected() through reflection.
    fun BluetoothDevice.isAlreadyConnected(): Boolean {
        // Any failure yields false, for example when the method is missing or access is denied. A
        // null or non-Boolean result also yields false, because the safe cast gives null and null
        // is not equal to true.
        return try {
            javaClass.getMethod("isConnected").invoke(this) as? Boolean == true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Exposed as a static method for Java callers. It returns false whenever Bluetooth is off,
     * even with a wired headset plugged in, because the enabled check runs before the device scan.
     */
    @JvmStatic
    fun isBluetoothHeadsetConnected(context: Context): Boolean {
        Timber.d("isBluetoothHeadsetConnected called...")
        return if (!isBluetoothEnabled(context)) {
            Timber.i("Bluetooth is not enabled")
            false
        } else {
            val isBluetoothConnected = isHeadsetOn(context)
            Timber.d("Checking isBluetoothConnected: %s", isBluetoothConnected)
            isBluetoothConnected
        }
    }


    /**
     * Uses a null-safe chain, so a missing manager or adapter counts as not enabled.
     */
    private fun isBluetoothEnabled(context: Context): Boolean {
        return context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
    }

    @Deprecated("Use isHeadsetOn")
    @Suppress("unused")
    fun getAudioOutputDevice(context: Context): String {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Checks routes in priority order: SCO, then A2DP, then wired headset, then speakerphone.
        // The first active route decides the returned label.
        return if (audioManager.isBluetoothScoOn) {
            "BluetoothScoOn"
        } else if (audioManager.isBluetoothA2dpOn) {
            "BluetoothA2dpOn"
        } else if (audioManager.isWiredHeadsetOn) {
            "WiredHeadsetOn"
        } else if (audioManager.isSpeakerphoneOn) {
            "SpeakerphoneOn"
        } else if (!audioManager.isBluetoothScoOn && !audioManager.isBluetoothA2dpOn && !audioManager.isSpeakerphoneOn) {
            "Wired"
        } else {
            "Phone"
        }
    }

    // True if any wired or Bluetooth headset is among the audio output devices.
    private fun isHeadsetOn(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Stops at the first matching output device. An empty device list gives false.
        for (current in audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            Timber.d("current audio device: ${current.type} = ${current.productName}")
            if (current.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || current.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || current.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || current.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Handles only ACTION_MEDIA_BUTTON key-down events, so each press is logged once and not again
     * on release. Play/pause, next and previous get their own log lines, and any other key code is
     * logged by its number.
     */
    class MediaButtonReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
                val event =
                    intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    // Handle key press.
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            Timber.d("Handle play/pause button click")
                        }
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            Timber.d("Handle next button click")
                        }
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            Timber.d("Handle previous button click")
                        }
                        else -> Timber.d("keyEvent.keyCode ${event.keyCode}")
                    }
                }
            }
        }
    }
}
