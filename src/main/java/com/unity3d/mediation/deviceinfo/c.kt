package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import java.util.Locale

/**
 * Build and display values are read once, at construction. The user agent is fetched on first use
 * and kept in userAgent.
 */
class c(private val context: Context) : d {
    private val model: String
    private val manufacturer: String
    private val apiLevel: Int
    private val osVersion: String
    private val density: Float
    private val heightPixels: Int
    private val widthPixels: Int
    private var userAgent: String
    private val deviceType: Int
    private val madeWithUnity: Boolean
    override val sdkVersion: String = "1.1.0"

    init {
        // f() and g() pass the manufacturer as make.
        model = Build.MODEL ?: ""
        manufacturer = Build.MANUFACTURER ?: ""
        apiLevel = Build.VERSION.SDK_INT
        osVersion = Build.VERSION.RELEASE ?: ""
        // Density falls back to 1 when display metrics are missing. The pixel sizes fall back to 1
        // as well.
        density = Resources.getSystem().displayMetrics?.density ?: 1f
        heightPixels = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
        widthPixels = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
        userAgent = ""
        // Device type code derived from UI mode, screen size and phone type
        deviceType = (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType.let { type ->
            let {
                // Type codes are 3 for TV, 2 for large or bigger screens, 4 for no phone radio,
                // and 1 otherwise. An unknown screen layout counts as -1, which is below large.
                if (type == Configuration.UI_MODE_TYPE_TELEVISION) {
                    3
                } else {
                    val screenType = context.resources?.configuration?.screenLayout?.and(Configuration.SCREENLAYOUT_SIZE_MASK) ?: -1
                    if (screenType >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        2
                    } else {
                        val phoneType = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.phoneType
                        if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                            4
                        } else {
                            1
                        }
                    }
                }
            }
        }

        // A Unity engine runtime is present when its player class can be loaded
        madeWithUnity = try {
            // Only the presence of the class is checked, and it is never used.
            Class.forName("com.unity3d.player.UnityPlayer")
            true
        } catch (ex: ClassNotFoundException) {
            false
        }

        com.unity3d.mediation.logger.Logger.info("Mediation SDK version: $sdkVersion")
    }

    override fun a(): Float = density
    /**
     * Returns height in density-independent pixels. For example, 1920 px at density 3.0 gives 640.
     * A zero density returns raw pixels.
     */
    override fun c(): Int = if (density != 0f) {
        (heightPixels / density).toInt()
    } else {
        heightPixels
    }

    override fun e(): Int = if (density != 0f) {
        (widthPixels / density).toInt()
    } else {
        widthPixels
    }

    override fun b(): Int {
        // Orientation codes are 2 for portrait, 1 for landscape, and 3 for anything else.
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 2
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> 3
        }
    }

    /**
     * Tells whether the Unity Player class, indicating presence of a Unity engine runtime, was
     * found when this provider was created.
     *
     * @return true if [com.unity3d.player.UnityPlayer] is available in application classpath.
     */
    override fun d(): Boolean = madeWithUnity

    override fun f(): a = com.unity3d.mediation.deviceinfo.a(
        make = manufacturer,
        model = model,
        apiLevel = apiLevel,
        osVersion = osVersion,
        deviceConnectivityType = i()
    )

    override fun g(): b {
        // Connectivity is read fresh on every call, unlike the cached fields.
        val connectivityType = i()

        // An empty result leaves userAgent empty, so the lookup runs again on the next call.
        if (userAgent.isEmpty()) { /* Try to get a User-Agent ("UA") */
            try { /* Try to get a User-Agent ("UA") */
                val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
                userAgent = defaultUserAgent ?: ""
            } catch (ex: RuntimeException) {
                // When WebView fails, the http.agent system property is used instead.
                userAgent = System.getProperty("http.agent") ?: ""
            }
        }

        var locale: String? = null
        // ULocale is used from API 24. A null or empty tag falls back to Locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = ULocale.getDefault()?.toLanguageTag()
        }
        if (locale.isNullOrEmpty()) {
            locale = Locale.getDefault().toLanguageTag()
        }

        return com.unity3d.mediation.deviceinfo.b(
            make = manufacturer,
            model = model,
            apiLevel = apiLevel,
            osVersion = osVersion,
            deviceConnectivityType = connectivityType,
            f = heightPixels,
            g = widthPixels,
            userAgent = userAgent,
            i = locale ?: "",
            deviceType = deviceType,
            deviceScreenOrientation = b()
        )
    }

    /**
     * Returns 2 for connected Wi-Fi, 1 for any other connected network, and 3 for none or unknown.
     */
    fun i(): Int {
        return when {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { conn ->
                conn.activeNetworkInfo?.let {
                    it.isConnected && it.type == ConnectivityManager.TYPE_WIFI
                }
            } == true -> 2
            else -> if ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true) {
                1
            } else {
                3
            }
        }
    }

    /**
     * Checks whether clear text connection is allowed or not.
     */
    override fun h(): Boolean {
        // Before API 23 cleartext traffic is reported as permitted. A null policy reports false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION") NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted ?: false
        } else {
            true
        }
    }
}
