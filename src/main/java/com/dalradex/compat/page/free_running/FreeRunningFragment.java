/*
 * Hosts the free-running start page: it shows the user's total distance, opens the record and
 * target screens, and gates the start button behind location-setting, notification and permission
 * checks. Once permission is granted, it reuses a recent stored fix or asks the location SDK for a
 * single fix. checkGpsAndStart then either warns about a weak fix or asks the presenter for an
 * unfinished run. The presenter answers through the FreeRunningView methods: an unfinished run is
 * finished or discarded, no unfinished run leads to createRun, and a returned run code opens the
 * running screen.
 */
package com.dalradex.compat.page.free_running;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.Dialogs;
import app.util.RxUtils;
import app.util.StatusBarUtils;
import app.res.LayoutRes2;
import app.res.StringRes2;
import app.res.ViewIds;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.common.map.GPSSignalCompoonent;
import com.dalradex.common.permission.RequirePermissionComponent;
import com.dalradex.common.permission.RequiredSettingComponent;
import com.dalradex.common.widget.ShadowLayout;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeRunningFragment extends BaseFragment<FreeRunningPresenter> implements FreeRunningView {
  /**
   * Shared log tag; LocationPermissionCallback also logs under it.
   */
  static final String TAG = "FreeRunningFragment";
  private TextView totalDistanceTitle;
  private TextView totalDistanceValue;
  private TextView targetSettingView;
  private ShadowLayout startRunButton;
  /**
   * These two fields are package-visible so that StartRunClickListener can show setting dialogs
   * and request permissions through them.
   */
  RequiredSettingComponent requiredSettingComponent;
  RequirePermissionComponent requirePermissionComponent;
  private GPSSignalCompoonent gpsSignalComponent;
  /**
   * Created lazily in startLocationOnce and cleared in onDestroyView; it holds the fragment only
   * through a weak reference.
   */
  private LocationCallback locationCallback;
  /**
   * Set in initData; stopLocationOnce and startLocationOnce ask it for a location manager on every
   * call, so both need initData to have run first.
   */
  private HCJLocationAdapter locationAdapter;

  @Override
  protected int getLayoutId() {
    return LayoutRes2.fragment_free_running;
  }

  @RequiresApi(api = Build.VERSION_CODES.P)
  @Override
  protected void initData() {
    // The light status bar is set here and set again whenever onHiddenChanged reports that the
    // page is visible.
    StatusBarUtils.setStatusBarLightMode(activity, true);
    locationAdapter = HCJLocationEntry.getInstance();
  }

  @Override
  protected void initView() {
    totalDistanceTitle = (TextView) findView(ViewIds.total_distance_title);
    totalDistanceValue = (TextView) findView(ViewIds.total_distance_value);
    targetSettingView = (TextView) findView(ViewIds.tv_tartget_setting);
    startRunButton = (ShadowLayout) findView(ViewIds.sl_start_run);
    // Clicks here are throttled to one per 1000 ms; the start button below uses 2000 ms, which
    // spaces out repeated start attempts.
    RxUtils.throttleClick(totalDistanceTitle, 1000, new RunRecordClickListener(this));
    RxUtils.throttleClick(targetSettingView, 1000, new TargetSettingClickListener(this));
    // Both components are registered as lifecycle observers so they follow the fragment's
    // lifecycle; the permission component reports its result to LocationPermissionCallback.
    requiredSettingComponent = new RequiredSettingComponent<>(this);
    getLifecycle().addObserver(requiredSettingComponent);
    requirePermissionComponent = new RequirePermissionComponent<>(this);
    requirePermissionComponent.setCallback(new LocationPermissionCallback(this));
    getLifecycle().addObserver(requirePermissionComponent);
    RxUtils.throttleClick(startRunButton, 2000, new StartRunClickListener(this));
    gpsSignalComponent = new GPSSignalCompoonent<>(this);
    getLifecycle().addObserver(gpsSignalComponent);
    // Shows the stored total at once; onStart then refreshes it through loadStatics and
    // onStatisticsLoaded.
    updateTotalDistance();
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void handleArguments(Bundle argument) {

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Log.e(TAG, "onAttach------------");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.e(TAG, "onCreate------------");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.e(TAG, "onDestroy------------");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.e(TAG, "onDestroyView------------");
    // Stops any pending single-fix request and drops the callback, so the next startLocationOnce
    // builds a fresh one; dismissing the dialogs closes the loading dialog if a fix never arrived.
    stopLocationOnce();
    locationCallback = null;
    dismissDialogs();
  }

  @RequiresApi(api = Build.VERSION_CODES.P)
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Log.e(TAG, "onHiddenChange-------hidden:" + hidden);
    // When the page is shown again the light status bar is restored; when it is hidden, the GPS
    // popup is dismissed so it does not stay on screen.
    if (!hidden) {
      StatusBarUtils.setStatusBarLightMode(activity, true);
    } else {
      if (gpsSignalComponent != null) {
        gpsSignalComponent.dismissPopup();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.e(TAG, "onResume------------");
  }

  @Override
  public void onStart() {
    super.onStart();
    // Statistics are reloaded every time the fragment starts, with sportType 3 and days 2.
    presenter.loadStatics(3, 2);
  }

  @Override
  public void onStatisticsLoaded() {
    updateTotalDistance();
  }

  private void updateTotalDistance() {
    // The stored total distance is divided by 1000 and rounded half-up to two places, so 12345
    // becomes 12.35; the stored statistics object must be non-null.
    BigDecimal data = BigDecimal.valueOf(UserInfoStorage.getFreeRunningStatics().getTotalDistance()).divide(BigDecimal.valueOf(1000),2 ,BigDecimal.ROUND_HALF_UP);
    totalDistanceValue.setText(data.toString());
  }

  private void handleLocationOnceSuccess() {
    Log.e(TAG, "onLocationOnceSuccess-----------");
    // Reads the fix back from AppConfigStorage, where LocationCallback stored it just before
    // calling this.
    checkGpsAndStart(AppConfigStorage.getLocation());
  }

  private void onLocationFailed(int code) {
    Log.e(TAG, "onLocationOnceFailed-----------code:" + code);
    // A failed fix is treated as no fix, so checkGpsAndStart shows the weak-GPS dialog.
    checkGpsAndStart(null);
  }

  private void stopLocationOnce() {
    Log.e(TAG, "stopLocationOnce-----------");
    HCJLocationManager locationManager = locationAdapter.createLocationManager();
    locationManager.stopLocation(activity);
  }

  void startLocationOnce(long maxAge) {
    Log.e(TAG, "startLocationOnce-----------");
    // The loading dialog stays open until LocationCallback dismisses it on a result, or until
    // onDestroyView dismisses the dialogs.
    showLoadingDialog(false);
    HCJLocationManager locationManager = locationAdapter.createLocationManager();
    // One callback instance is reused across requests until onDestroyView clears it.
    if (locationCallback == null) {
      locationCallback = new LocationCallback(this);
    }
    // Passes a 30000 timeout and the caller's maxAge to the SDK; LocationPermissionCallback passes
    // a maxAge of 2000.
    locationManager.startLocationOnce(activity, false, false, false, false, 30000, true, maxAge, locationCallback);
  }

  @Override
  protected FreeRunningPresenter createPresenter() {
    return new FreeRunningPresenter();
  }

  /**
   * The class is static and holds a weak reference, so a pending location request does not keep
   * the fragment reachable after it is gone.
   */
  private static class LocationCallback implements HCJLocationListener {
    private WeakReference<FreeRunningFragment> fragmentRef;

    public LocationCallback(FreeRunningFragment fragment) {
      // A null fragment leaves fragmentRef null, and every result is then ignored.
      if (fragment != null) {
        this.fragmentRef = new WeakReference<>(fragment);
      }
    }


    @Override
    public void onLocationListener(int errorCode, HCJAddressInfo addressInfo) {
      if (fragmentRef == null) {
        return;
      }
      FreeRunningFragment fragment = fragmentRef.get();
      // Results for a fragment that has been collected or detached are dropped.
      if (fragment == null || fragment.isDetached()) {
        return;
      }
      // Logging reads addressInfo for every error code, so this listener expects a non-null
      // address even on failure.
      Log.e(TAG, "location code:+" + errorCode + "   lat,lng:" + (addressInfo.getLat()+","+addressInfo.getLng()+"    accuracy:"+addressInfo.getAccuracy()));
      // Stops the single-fix request and closes the loading dialog before branching, so both
      // outcomes close the dialog opened by startLocationOnce.
      fragment.stopLocationOnce();
      fragment.dismissDialogs();
      // Code 0 means success: the fix is stored so that handleLocationOnceSuccess and, later,
      // onNoUnfinishedRunning can read it from AppConfigStorage.
      if (errorCode == 0) {
        AppConfigStorage.setLocation(addressInfo);
        fragment.handleLocationOnceSuccess();
      } else {
        fragment.onLocationFailed(errorCode);
      }
    }
  }

  @Override
  public void onRunCreateFailed(String errorMessage) {

  }

  @Override
  public void onFinishRunSuccess() {

  }

  @Override
  public void onFinishRunFailed() {
    // Shown when finishing or discarding a leftover run fails.
    Toast.makeText(activity, activity.getString(StringRes2.finish_run_failed_warn), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNoUnfinishedRunning() {
    // Starts the new run at the stored fix. The only path here runs through checkGpsAndStart with
    // a non-null fix read from AppConfigStorage. The times and the status are passed as 0.
    presenter.createRun(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng(), 0, 0, 0);
  }

  @Override
  public void navigateToFreeRun(String runCode) {
    // Opens the running screen through ARouter and passes the server's run code as runRecordCode.
    ARouter.getInstance().build("/running/freeRun").withString("runRecordCode", runCode).navigation();
  }

  @Override
  public void showUnfinishedRunning(UnfinishedRunning unfinishedRunning) {
    // For sport type 1, the open run is finished with status 0 and one invalid reason of type 5.
    // For sport type 2, it is discarded by its run code. Any other type sends no request. Success
    // ends in onFinishRunSuccess, which does nothing here, so no new run is created afterward.
    if (unfinishedRunning.getSportType() == 1) {
      Map<String, Object> param = new HashMap<>();
      param.put("runRecordCode", unfinishedRunning.getRunRecordCode());
      List<InvalidReason> invalidReasonList = new ArrayList<>();
      InvalidReason invalidReason = new InvalidReason();
      invalidReason.setInvalidType(5);
      invalidReason.setInvalidDetail(activity.getString(StringRes2.running_interrupit));
      invalidReasonList.add(invalidReason);
      param.put("invalidReasons", invalidReasonList);
      param.put("status", 0);
      presenter.finishRun(param);
    } else if (unfinishedRunning.getSportType() == 2){
      Map<String, Object> param = new HashMap<>();
      param.put("runRecordCode", unfinishedRunning.getRunRecordCode());
      presenter.discardRun(param);
    }
  }

  void checkGpsAndStart(HCJAddressInfo addressInfo) {
    // A fix counts as weak when it is missing, when its latitude is exactly 0, or when its
    // accuracy is above the configured start-run accuracy; with a limit of 30, an accuracy of 45
    // shows the dialog and 20 goes on.
    if (addressInfo == null || addressInfo.getLat() == 0 ||addressInfo.getAccuracy() > AppConfigStorage.getCommonConfig().getStartRunAccuracy()) {
      // Confirming the dialog opens the GPS optimisation screen through GpsOptimizeListener.
      Dialogs.showConfirmDialog(activity, activity.getString(StringRes2.gps_weak_warn_title), activity.getString(StringRes2.gps_weak_warn_content), activity.getString(StringRes2.do_not_run), activity.getString(StringRes2.optimize_gps), new GpsOptimizeListener(this));
    } else {
      // With a good fix, it first asks whether a previous run is still open before creating one.
      presenter.loadUnfinishedRunning();
    }
  }

}
