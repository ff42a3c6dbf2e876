/*
 * Two Robolectric tests on a host with neither Google Play services nor HMS. The first puts
 * recording proxies into the Maps SDK's static icon and camera factories and into a GoogleMap. It
 * then compares the exact calls MapUtil.setGoogleMap makes with an expected list and checks the
 * size of createUserBitmap's marker. The second checks that a store update check then creates no
 * AppUpdateManager and that both availability checks say no.
 */
package com.solnetro.base.apputil.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solnetro.base.apputil.arch.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapUtilTest {
    /**
     * Filled by the proxies and read by the assertions; only IGoogleMapDelegate calls are added,
     * so factory calls never appear in it.
     */
    private final List<String> calls = new ArrayList<>();

    /** The map service's side of the Maps API (a device service): records each call, answering camera and icon requests with their description. */
    @SuppressWarnings("unchecked")
    private <T> T service(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Methods declared on Object are answered here and never recorded: equals compares
            // identity, and other Object methods get 0.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : 0;
            String call = method.getName() + (args == null ? "" : " " + Arrays.toString(args));
            // Factory calls that return IObjectWrapper get their own call text wrapped, so a
            // CameraUpdate later handed to moveCamera carries text such as "newLatLngZoom
            // [position, 14.0]".
            if (method.getReturnType() == com.google.android.gms.dynamic.IObjectWrapper.class) return ObjectWrapper.wrap(call);
            if (type == IGoogleMapDelegate.class) {
                Object arg = args == null ? null : args[0];
                // Unwrapping gives that text back, which is why the expected list reads
                // "moveCamera newLatLngZoom [...]".
                if (arg instanceof com.google.android.gms.dynamic.IObjectWrapper) arg = ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) arg);
                // A marker is logged as its title and position, matching "addMarker Office " +
                // office.
                if (arg instanceof MarkerOptions) arg = ((MarkerOptions) arg).getTitle() + " " + ((MarkerOptions) arg).getPosition();
                calls.add(method.getName() + (arg == null ? "" : " " + arg));
            }
            return null;
        });
    }

    @Test
    public void theGoogleMapGetsOneMarkerAndTheCameraOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Both static factories need a delegate before CameraUpdateFactory or
        // BitmapDescriptorFactory can be used; the proxies supply one without Play services.
        BitmapDescriptorFactory.zza(service(zzi.class));
        CameraUpdateFactory.zza(service(ICameraUpdateFactoryDelegate.class));
        LatLng office = new LatLng(23.5, 90.25);

        MapUtil.setGoogleMap(new GoogleMap(service(IGoogleMapDelegate.class)), "Office", office, false, null);
        // Order is checked too: clear, one marker, a jump to zoom 14, an animation to the same
        // point, and map type 1 (GoogleMap.MAP_TYPE_NORMAL) last.
        assertEquals(Arrays.asList("clear", "addMarker Office " + office,
                "moveCamera newLatLngZoom [" + office + ", 14.0]", "animateCamera newLatLng [" + office + "]",
                "setMapType 1"), calls);
        assertFalse(MapUtil.isHmsAvailable(app));

        File photo = new File(app.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        float density = app.getResources().getDisplayMetrics().density;
        Bitmap marker = MapUtil.createUserBitmap(photo.getPath());
        // The marker's size is fixed in dp and not taken from the 40x40 photo: 62 by 76 dp rounded
        // up, so 62x76 px at density 1.0 and 124x152 at 2.0.
        assertEquals((int) Math.ceil(62 * density), marker.getWidth());
        assertEquals((int) Math.ceil(76 * density), marker.getHeight());
        // A null path gives null rather than an exception.
        assertNull(MapUtil.createUserBitmap(null));
    }

    @Test
    public void withoutPlayServicesOrHmsNoStoreIsAskedAndNoMapServiceIsUsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreUpdateManager manager = new StoreUpdateManager();
        manager.checkForUpdate(activity);
        // Runs anything checkForUpdate posted to the main thread before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appUpdateManager);
        assertFalse(com.solnetro.base.apputil.Util.isHmsAvailable(activity));
        assertFalse(MapUtil.isGmsAvailable(activity));
    }
}
