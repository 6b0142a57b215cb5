/*
 * Runs a started-only background service that keeps a location SDK stream alive, stores each
 * successful fix and reports signal quality. onStartCommand puts the service in the foreground,
 * starts location at the default interval and schedules a 15-second watchdog on the handler. A
 * StartLocationEvent from EventBus restarts location at a requested interval. Fixes arrive through
 * LocationCallback, are saved with AppConfigStorage and fed into a three-slot accuracy history
 * that posts a SignalChangeEvent each time it fills. The watchdog reads the stored fix back and
 * restarts location whenever it is missing or stale.
 */
package com.dalradex.common.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dalradex.common.event.SignalChangeEvent;
import com.dalradex.common.event.StartLocationEvent;

import app.storage.AppConfigStorage;
import app.util.NotificationHelper;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationService extends Service {

    private HCJLocationListener locationListener;
    private Handler handler;
    private TimeoutCheckTask timeoutCheckTask;
    /**
     * Holds at most three flags, true for a fix whose accuracy passed the configured filter;
     * created lazily by recordAccuracy and read by countAccurateFixes.
     */
    private List<Boolean> accuracyHistory;

    /**
     * 统计最近记录的定位点中精度达标的个数
     */
    private int countAccurateFixes() {
        // Returns 0 while the history is null or empty, that is before any fix or error has been
        // recorded.
        int count = 0;
        if (accuracyHistory != null && !accuracyHistory.isEmpty()){
            for (Boolean accuracy : accuracyHistory) {
                if(accuracy) count++;
            }
        }
        return count;
    }

    private void startForegroundNotification() {
        Notification notification = NotificationHelper.INSTANCE.buildForegroundNotification(this);
        // startForeground runs only when the helper returns a notification.
        if (notification != null) {
            startForeground(notificationId, notification);
        }
    }

    /**
     * Default foreground notification id; onStartCommand may replace it from the intent before
     * startForegroundNotification reads it.
     */
    private int notificationId = 1235;
    private void stopLocationUpdates() {
        Log.e("LocationService","stopLocation----------");
        try {
            // Any exception from the SDK is printed and swallowed, so onDestroy still goes on to
            // clear the listener and unregister from EventBus.
            HCJLocationManager locationManager = HCJLocationEntry.getInstance().createLocationManager();
            locationManager.stopLocation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused by throwing, so the service works only as a started service driven by
        // intents and EventBus events.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("LocationService","onCreate-----------");
        // 注册EventBus
        EventBus.getDefault().register(this);
        // onCreate runs on the main thread, so this handler and the watchdog task posted to it run
        // on the main looper.
        handler = new Handler();
        timeoutCheckTask = new TimeoutCheckTask(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("LocationService","onDestroy-----------");

        // Drops the pending timeout check so the self-rescheduling watchdog chain stops.
        handler.removeCallbacksAndMessages(null);
        timeoutCheckTask = null;
        stopLocationUpdates();
        locationListener = null;
        // 取消EventBus
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLocationEvent locationEvent){
        Log.e("LocationService","StartLocationEvent--------------");
        // A zero interval falls back to 3000 ms inside startLocation.
        startLocation(locationEvent.getInterval());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("LocationService","onStartCommand-----------");
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (timeoutCheckTask == null) timeoutCheckTask = new TimeoutCheckTask(this);

        // The id must be read before startForegroundNotification, which passes the field to
        // startForeground.
        updateNotificationId(intent);
        startForegroundNotification();
        startLocation(0);
        // onStartCommand can run several times; removing the pending task first keeps a single
        // watchdog chain instead of one per start.
        handler.removeCallbacks(timeoutCheckTask);
        // 15秒一次回调
        handler.postDelayed(timeoutCheckTask, 15 * 1000);

        // START_STICKY lets the system recreate the service with a null intent, in which case
        // updateNotificationId keeps the current id.
        return START_STICKY;
    }

    private void updateNotificationId(Intent intent) {
        if (intent == null || intent.getExtras() == null) return;
        // If extras exist but lack the key, the id falls back to 1235.
        notificationId = intent.getIntExtra("notificationId", 1235);
    }

    private void onLocationReceived(HCJAddressInfo addressInfo) {
        AppConfigStorage.setLocation(addressInfo);
        recordAccuracy(addressInfo);
    }

    private void recordAccuracy(HCJAddressInfo addressInfo) {
        if(accuracyHistory == null) accuracyHistory = new ArrayList<>();
        // A full history is cleared before adding, so fixes are judged in separate batches of
        // three rather than a sliding window.
        if(accuracyHistory.size() >= 3) accuracyHistory.clear();

        // A null fix from onLocationError counts as inaccurate; a fix passes when its accuracy is
        // at most the configured run filter value.
        if(addressInfo != null && addressInfo.getAccuracy() <= AppConfigStorage.getCommonConfig().getRunFilterAccuracy()){
            accuracyHistory.add(true);
        }else {
            accuracyHistory.add(false);
        }
        // Posts once per batch, when the third flag lands; e.g. accurate, error, accurate gives
        // SignalChangeEvent(2), and the next fix starts a new batch.
        if(accuracyHistory.size() == 3){
            EventBus.getDefault().post(new SignalChangeEvent(countAccurateFixes()));
        }
    }

    private void startLocation(long interval) {
        Log.e("LocationService","startLocation----------interval:"+interval);
        try {
            HCJLocationManager locationManager = HCJLocationEntry.getInstance().createLocationManager();
            // One callback instance is reused, so repeated startLocation calls hand the same
            // listener to the SDK.
            if (locationListener == null) {
                locationListener = new LocationCallback(this);
            }
            // An interval of 0 means 3000 ms; other values pass through unchanged. SDK exceptions
            // are printed and ignored, leaving the watchdog to retry.
            locationManager.startLocationInterval(this, interval == 0 ? 3 * 1000 : interval, false, false, true, 9 * 1000, locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocationError(int code) {
        recordAccuracy(null);
    }

    private static class LocationCallback implements HCJLocationListener {
        /**
         * The weak reference does not keep the service reachable while the SDK holds this
         * callback; callbacks after collection are ignored.
         */
        private WeakReference<LocationService> service;

        public LocationCallback(LocationService service) {
            if (service != null) this.service = new WeakReference<>(service);
        }

        @Override
        public void onLocationListener(int code, HCJAddressInfo addressInfo) {
            if (service == null) return;
            final LocationService locationService = service.get();
            if (locationService == null) return;

            String location = "";
            float accuracy = 0.0f;
            if (addressInfo != null) {
                location = addressInfo.getLat() +","+addressInfo.getLng();
                accuracy = addressInfo.getAccuracy();
            }
            Log.e("LocationService","location code:"+code+"   lat,lng:"+location+"    accuracy:"+accuracy);
            // Code 0 is treated as a successful fix; any other code is recorded as an error.
            if (code == 0) {
                locationService.onLocationReceived(addressInfo);
            } else {
                locationService.onLocationError(code);
            }
        }
    }

    private static class TimeoutCheckTask implements Runnable{
        private WeakReference<LocationService> service;

        public TimeoutCheckTask(LocationService service) {
            if(service != null){
                this.service = new WeakReference<>(service);
            }
        }

        @Override
        public void run() {
            Log.e("LocationService","LocationTimeOutCheckRunnable isRunning----------");
            if (service == null) return;
            final LocationService locationService = service.get();
            if (locationService == null) return;

            // The service re-posts this task itself, so an early return above ends the chain.
            locationService.checkLocationTimeout();
        }
    }

    private void checkLocationTimeout() {
        Log.e("LocationService","check location timeout runnable--------------");
        HCJAddressInfo lastInfo = AppConfigStorage.getLocation();
        Log.e("LocationService","systemMills:"+System.currentTimeMillis() + "    lastLocatinTime:"+(lastInfo == null ? "null" : String.valueOf(lastInfo.getTime())));
        // 两次定位时间间隔超过15秒，表示发生异常，自动恢复定位
        if (lastInfo == null || System.currentTimeMillis() - lastInfo.getTime() > 15*1000){
            Log.e("LocationService","location timeout--------------");
            startLocation(0);
        }

        // Re-posts in every case, giving a check every 15 seconds until onDestroy removes pending
        // callbacks.
        handler.postDelayed(timeoutCheckTask, 15 * 1000);
    }

}
