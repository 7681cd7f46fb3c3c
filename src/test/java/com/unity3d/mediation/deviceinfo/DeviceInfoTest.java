/*
 * Checks the screen, device and network values c reports for diagnostics events, under a 360 by
 * 640 dp portrait xxhdpi configuration. Qualifiers and system-service shadows are changed between
 * calls to show which input each value follows. Network type is read from ConnectivityManager's
 * active network, and device type from the telephony phone type, screen size and UI mode.
 */
package com.unity3d.mediation.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent.DeviceInfo;
import com.unity3d.mediation.tracking.v2.proto.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Device info (deviceinfo.c) as diagnostics events carry it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class DeviceInfoTest {

    /**
     * Shared application context; the services shadowed in each test are reached through it, so
     * their settings reach c.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void screenInDpAndOrientation() {
        c info = new c(context);
        // xxhdpi gives a density of 3, and height 640 and width 360 come back in dp as the
        // qualifiers give them, not multiplied into pixels.
        assertEquals(3f, info.a(), 0f);
        assertEquals(640, info.c());
        assertEquals(360, info.e());
        assertEquals(2, info.b());
        // The same instance answers differently after the qualifiers change, so orientation is
        // read at call time rather than fixed at construction.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(1, info.b());
    }

    @Test
    public void deviceInfoForEventsNamesTheNetworkType() {
        c info = new c(context);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The active network is set before f() is read. WIFI maps to NETWORK_TYPE_WIFI, MOBILE to
        // CELLULAR, and no active network at all to UNKNOWN.
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        DeviceInfo deviceInfo = info.f().a();
        assertEquals(Build.MANUFACTURER, deviceInfo.getMake());
        assertEquals(Build.MODEL, deviceInfo.getModel());
        // The API level comes through as text, matching the SDK level the runner uses.
        assertEquals("35", deviceInfo.getApiLevel());
        assertEquals(Build.VERSION.RELEASE, deviceInfo.getOsVersion());
        assertEquals(NetworkType.NETWORK_TYPE_WIFI, deviceInfo.getNetworkType());

        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertEquals(NetworkType.NETWORK_TYPE_CELLULAR, info.f().a().getNetworkType());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(NetworkType.NETWORK_TYPE_UNKNOWN, info.f().a().getNetworkType());
    }

    @Test
    public void deviceTypeTellsTelevisionsTabletsAndPhones() {
        // The settings stack from call to call: a GSM phone gives 1 and no phone type gives 4.
        // Adding large then gives 2, and television mode gives 3 even on a large screen, so
        // television wins over size.
        shadowOf(context.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals(1, new c(context).g().getDeviceType());
        shadowOf(context.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertEquals(4, new c(context).g().getDeviceType());
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(2, new c(context).g().getDeviceType());
        shadowOf(context.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(3, new c(context).g().getDeviceType());
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0, which is all the
     * connectivity shadow needs here.
     */
    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }
}
