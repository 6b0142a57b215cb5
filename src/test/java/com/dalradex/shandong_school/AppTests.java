package com.dalradex.shandong_school;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.settings.ServerSettings;
import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.interceptor.BaseParamsInterceptor;
import dalradex.sdk.map.alocation.location.ALocationManager;
import stubs.server.RunServer;

import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the replacement server with the app pointed at it, and waiting for answers. */
public final class AppTests {

    private static AppConfig session;

    private AppTests() {
    }

    /**
     * The replacement server on 127.0.0.1, shared by the tests of one run, with the app pointed at
     * it. Call it after the Application has started: its onCreate sets the env's URLs.
     * The app's statics outlive a test under Robolectric; what they hold is set back to a fresh start's.
     * ARouter is initialised once per run and keeps the first test's Application, through which
     * it starts activities: it is pointed at this test's Application, where the starts are seen.
     */
    public static RunServer server() {
        RunServer server = RunServer.shared();
        ServerSettings.setApiUrl(server.baseUrl());
        ServerSettings.setH5Url(server.h5Url());
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            // The API classes keep the first test's HttpClient and so its session: every test's
            // interceptor is given that one session, so a login here reaches them all.
            Field config = BaseParamsInterceptor.class.getDeclaredField("config");
            config.setAccessible(true);
            if (session == null) session = HttpClient.getInstance().getInterceptor().getConfig();
            config.set(HttpClient.getInstance().getInterceptor(), session);
            // The location layer keeps the screens' location clients in a static map, each bound to
            // the Application that made it: cleared, a screen of this test makes one of its own.
            Field clients = ALocationManager.class.getDeclaredField("mCacheLocationClients");
            clients.setAccessible(true);
            ((Map<?, ?>) clients.get(null)).clear();
            // The stores keep in-memory copies of what they hold in statics: emptied, as on a fresh
            // start, they read this test's storage.
            for (Class<?> store : new Class<?>[]{UserInfoStorage.class, AppConfigStorage.class}) {
                for (Field f : store.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(null, f.getType() == long.class ? (Object) 0L : null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** One GPS fix through the location shadow, delivered on the main looper. */
    public static void fix(double lat, double lng, float accuracy, float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        l.setSpeed(speed);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }
}
