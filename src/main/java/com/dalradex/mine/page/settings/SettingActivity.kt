/*
 * A settings screen that shows whether notifications, location and body-sensor access are on,
 * explains or opens the matching system setting, clears the app cache and logs the user out.
 * onStart calls initToolbar, which reads the current system state into four boolean fields and
 * writes the status texts. The click handlers set up in initData choose their dialog from those
 * same fields, so the fields must be refreshed before any click is handled. The cache size is
 * loaded on a background thread in onInitFinished into cacheSize, which the clear-cache click
 * reads and initPresenter resets after clearing.
 */
package com.dalradex.mine.page.settings

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.storage.UserInfoStorage
import app.util.ActivityStackManager
import app.core.common.util.CacheUtils
import app.util.Dialogs
import app.util.RxUtils
import app.res3.ColorRes2
import app.res3.LayoutRes
import app.res3.StringIds
import app.res3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalradex.common.base.BaseActivity
import com.dalradex.common.service.LogoutService
import com.dalradex.mine.page.personal.AvatarPresenter
import dalradex.sdk.permission.PermissionDelegate
import dalradex.sdk.permission.callback.PermissionCallback
import dalradex.sdk.permission.util.PermissionUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.ArrayList

/**
 * ARouter registers the screen under "/mine/setting", so other modules open it by this path string
 * rather than by class.
 */
@Route(path = "/mine/setting")
class SettingActivity : BaseActivity<AvatarPresenter>() {

    /**
     * A snapshot of system state written only by initToolbar and read by the click handlers in
     * initData. It starts false, and onStart fills it in before the user can tap anything.
     */
    private var notificationEnabled: Boolean = false
    private var locationServiceEnabled: Boolean = false
    private var locationPermissionGranted: Boolean = false
    private var sensorPermissionGranted: Boolean = false
    /**
     * Total cache size from CacheUtils, in whatever unit getTotalCacheSize returns. The
     * clear-cache click only tests whether it is zero.
     */
    private var cacheSize: Long = 0

    /**
     * Left empty because the screen reads nothing from its launching intent.
     */
    override fun handleIntent(intent: Intent?) {

    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_setting
    }

    override fun getToolbarTitle(): CharSequence {
        return getString(StringIds.my_settings)
    }

    override fun createPresenter(): AvatarPresenter {
        return AvatarPresenter()
    }

    override fun initView() {
    }

    /**
     * getTotalCacheSize runs on an io thread through subscribeOn. observeOn brings the result back
     * to the main thread, so the write to cacheSize and the dialog dismissal both happen on the UI
     * thread. The success path and the error path both dismiss the loading dialog, so it cannot
     * stay on screen.
     */
    override fun onInitFinished() {
        showLoadingDialog(false)
        Observable.just(activity)
                .map { CacheUtils.getTotalCacheSize(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { size ->
                    cacheSize = size
                    // Logs the loaded size under the tag SettingActivity, at error level.
                    Log.e("SettingActivity", "cacheSize:" + cacheSize)
                    dismissDialogs()
                }, Action1 {
                    // On failure cacheSize keeps its earlier value, which is 0 on first load, so
                    // the clear-cache tap then shows the no-cache toast.
                    it.printStackTrace()
                    dismissDialogs()
                })
    }


    /**
     * Every entry below goes through RxUtils.throttleClick with the same 1000 window, so repeated
     * taps within that window do not open stacked dialogs.
     */
    override fun initData() {
        RxUtils.throttleClick(findViewById<LinearLayout>(ViewIds.ll_notification),
                              1000,
                              object : RxUtils.ClickListener {
                                  override fun onClick() {
                                      // When notifications are already on, a single-button dialog
                                      // only informs, and its empty callback does nothing.
                                      // Otherwise the confirm button opens the system notification
                                      // settings. The status is not updated here: when the user
                                      // comes back, onStart runs initToolbar again and picks up
                                      // any change made there.
                                      if (notificationEnabled) {
                                          Dialogs.showChoiceDialog(activity,
                                                                   null,
                                                                   activity.getString(StringIds.notification_ebable_content),
                                                                   activity.getString(StringIds.i_know),
                                                                   true,
                                                                   object : Dialogs.ChoiceCallback {
                                                                       override fun onChoice() {
                                                                       }
                                                                   })
                                      } else {
                                          Dialogs.showConfirmDialog(activity,
                                                                    null,
                                                                    activity.getString(StringIds.notification_disable_content2),
                                                                    activity.getString(StringIds.cancel),
                                                                    activity.getString(StringIds.go_to_set),
                                                                    true,
                                                                    true,
                                                                    object : Dialogs.DialogCallback() {
                                                                        override fun onConfirm() {
                                                                            PermissionUtil.instance.openNotificationSettings(activity)
                                                                        }
                                                                    }
                                          )
                                      }
                                  }
                              })
        RxUtils.throttleClick(findViewById<LinearLayout>(ViewIds.ll_location),
                              1000,
                              object : RxUtils.ClickListener {
                                  override fun onClick() {
                                      // The location service is checked before the permission.
                                      // With the service off and the permission missing, the user
                                      // is sent to location settings first. After coming back,
                                      // onStart refreshes the fields, and the next tap moves on to
                                      // the permission branch. Only when both the service and the
                                      // permission are on does the informational dialog appear.
                                      if (!locationServiceEnabled) {
                                          //提示位置未开启
                                          Dialogs.showConfirmDialog(activity,
                                                                    null,
                                                                    activity.getString(StringIds.location_disable_content),
                                                                    activity.getString(StringIds.cancel),
                                                                    activity.getString(StringIds.go_to_set),
                                                                    true,
                                                                    true,
                                                                    object : Dialogs.DialogCallback() {
                                                                        override fun onConfirm() {
                                                                            PermissionUtil.instance.openLocationSettings(activity)
                                                                        }
                                                                    })
                                      } else if (!locationPermissionGranted) { //没有位置权限
                                          Dialogs.showConfirmDialog(activity,
                                                                    null,
                                                                    activity.getString(StringIds.location_permission_message),
                                                                    activity.getString(StringIds.cancel),
                                                                    activity.getString(StringIds.go_to_set),
                                                                    true,
                                                                    true,
                                                                    object : Dialogs.DialogCallback() {
                                                                        override fun onConfirm() {
                                                                            // The permission is requested in place rather than
                                                                            // in system settings. On grant, initToolbar is
                                                                            // called at once because returning from the request
                                                                            // does not go through onStart. A denial leaves the
                                                                            // fields and status text unchanged.
                                                                            PermissionUtil.instance.requestLocationPermission(activity,
                                                                                                                                       activity.getString(StringIds.location_permission_message),
                                                                                                                                       object : PermissionCallback {
                                                                                                                                           override fun onDenied(permissions: List<String>) {
                                                                                                                                           }

                                                                                                                                           override fun onGranted() {
                                                                                                                                               initToolbar()
                                                                                                                                           }
                                                                                                                                       })
                                                                        }
                                                                    })
                                      } else {
                                          Dialogs.showChoiceDialog(activity,
                                                                   null,
                                                                   activity.getString(StringIds.location_ebable_content),
                                                                   activity.getString(StringIds.i_know),
                                                                   true,
                                                                   object : Dialogs.ChoiceCallback {
                                                                       override fun onChoice() {
                                                                       }
                                                                   })
                                      }
                                  }
                              })
        RxUtils.throttleClick(findViewById<LinearLayout>(ViewIds.ll_body_sensor),
                              1000,
                              object : RxUtils.ClickListener {
                                  override fun onClick() {
                                      // Body sensors have no separate service switch, so unlike
                                      // location there are only two cases: request the permission
                                      // or confirm that it is granted.
                                      if (!sensorPermissionGranted) {
                                          Dialogs.showConfirmDialog(activity,
                                                                    null,
                                                                    activity.getString(StringIds.sensor_permission_message),
                                                                    activity.getString(StringIds.cancel),
                                                                    activity.getString(StringIds.go_to_set),
                                                                    true,
                                                                    true,
                                                                    object : Dialogs.DialogCallback() {
                                                                        override fun onConfirm() {
                                                                            // As with location, a grant refreshes the state and
                                                                            // status text through initToolbar right away.
                                                                            // onDenied changes nothing.
                                                                            PermissionUtil.instance
                                                                                    .requestBodySensorsPermission(activity,
                                                                                                                  activity.getString(StringIds.sensor_permission_message),
                                                                                                                  object : PermissionCallback {
                                                                                                                      override fun onDenied(permissions: List<String>) {

                                                                                                                      }

                                                                                                                      override fun onGranted() {
                                                                                                                          initToolbar()
                                                                                                                      }
                                                                                                                  })
                                                                        }
                                                                    })
                                      } else {
                                          Dialogs.showChoiceDialog(activity,
                                                                   null,
                                                                   activity.getString(StringIds.body_sensor_access_content),
                                                                   activity.getString(StringIds.i_know),
                                                                   true,
                                                                   object : Dialogs.ChoiceCallback {
                                                                       override fun onChoice() {
                                                                       }
                                                                   })
                                      }
                                  }
                              })
        RxUtils.throttleClick(findViewById<TextView>(ViewIds.tv_clear_cache),
                              1000,
                              object : RxUtils.ClickListener {
                                  override fun onClick() {
                                      // cacheSize is written by the size load in onInitFinished
                                      // and reset to 0 after a clear. It starts at 0, so a tap
                                      // before that load finishes shows the no-cache toast.
                                      if (cacheSize == 0L) {
                                          Toast.makeText(activity,
                                                         activity.getString(StringIds.no_cache_prompt),
                                                         Toast.LENGTH_SHORT).show()
                                      } else {
                                          // The cache is cleared only when a non-zero size was
                                          // loaded. initPresenter then sets cacheSize to 0.
                                          initPresenter()
                                      }
                                  }
                              })
        RxUtils.throttleClick(findViewById<Button>(ViewIds.btnLogout),
                              1000,
                              object : RxUtils.ClickListener {
                                  // Uses the shorter showConfirmDialog overload with the logout
                                  // prompt as message, cancel and sure as buttons. Nothing happens
                                  // until the user confirms.
                                  override fun onClick() {
                                      //提示框确认就退出
                                      Dialogs.showConfirmDialog(activity,
                                                                getString(StringIds.logout_confirm),
                                                                getString(StringIds.cancel),
                                                                getString(StringIds.sure),
                                                                object : Dialogs.DialogCallback() {
                                                                    override fun onConfirm() {
                                                                        // The order is: start the logout service, wipe
                                                                        // stored user info, close every activity tracked by
                                                                        // ActivityStackManager, then open the login page.
                                                                        // User data is gone before any screen that could
                                                                        // read it is shown again.
                                                                        LogoutService.start(activity)
                                                                        UserInfoStorage.clear()
                                                                        ActivityStackManager.getInstance().finishAllActivities()
                                                                        // ARouter's navigation() without a context starts
                                                                        // the activity from a non-activity context, which
                                                                        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
                                                                        // CLEAR_TASK makes login the root of a fresh task,
                                                                        // so Back cannot return to settings.
                                                                        ARouter.getInstance()
                                                                                .build("/login/loginOrRegist")
                                                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                                                .navigation()
                                                                        // Finishes this screen explicitly, in case it is not
                                                                        // covered by finishAllActivities.
                                                                        this@SettingActivity.finish()
                                                                    }
                                                                })
                                  }
                              })
        val envHintTv = findViewById<TextView>(ViewIds.tv_change_env)
        // The environment switch entry is hidden. Its click handler below is still registered, so
        // making the view visible is enough to make it work.
        envHintTv.visibility = View.GONE
        RxUtils.throttleClick(findViewById<TextView>(ViewIds.tv_change_env),
                              1000,
                              object : RxUtils.ClickListener {
                                  override fun onClick() {
                                      startActivity(Intent(activity, EnvChangeActivity::class.java))
                                  }
                              })
    }

    /**
     * Runs each time the screen becomes visible again, including on return from the system pages
     * opened by the dialogs. The status texts and fields therefore match the current settings.
     */
    override fun onStart() {
        super.onStart()
        initToolbar()
    }

    /**
     * 初始化通知权限等状态
     */
    private fun initToolbar() {
        // Despite the name, this method refreshes permission and service state, not the toolbar.
        // It is called from onStart and from both onGranted callbacks.
        notificationEnabled = PermissionUtil.instance.areNotificationsEnabled(activity)
        locationServiceEnabled = PermissionUtil.instance.isLocationEnabled(activity)
        val locationPermission = ArrayList<String>()
        locationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // getDeniedPermissions returns the subset of the given list that is not granted. A null or
        // empty result means ACCESS_FINE_LOCATION is held. Coarse location alone does not count as
        // granted.
        var deniedPermission: Collection<String>? = PermissionDelegate.getInstance(activity).getChecker().getDeniedPermissions(locationPermission)
        locationPermissionGranted = deniedPermission == null || deniedPermission.isEmpty()
        val sensorPermissionList = ArrayList<String>()
        sensorPermissionList.add(Manifest.permission.BODY_SENSORS)

        // The same variable is reused for the body-sensor check, following the same null-or-empty
        // rule.
        deniedPermission = PermissionDelegate.getInstance(activity).getChecker()
                .getDeniedPermissions(sensorPermissionList)

        sensorPermissionGranted = deniedPermission == null || deniedPermission.isEmpty()

        findViewById<TextView>(ViewIds.tv_notification_enable_status).text =
                if (notificationEnabled) activity.getString(StringIds.on) else activity.getString(StringIds.not_open)
        // The location status reads as on only when both the service and the permission are on.
        // For example, with the service on but the permission denied it shows not_open, matching
        // the dialog the click would pick.
        findViewById<TextView>(ViewIds.tv_location_enable_status).text =
                if (locationServiceEnabled && locationPermissionGranted) activity.getString(StringIds.on) else activity.getString(StringIds.not_open)
        findViewById<TextView>(ViewIds.tv_sensor_enable_status).text =
                if (sensorPermissionGranted) activity.getString(StringIds.on) else activity.getString(StringIds.not_open)
    }

    /**
     * Despite the name, this method clears the cache rather than setting up a presenter. It shows
     * a blocking message dialog, then runs CacheUtils.clearAllCache on an io thread. doOnNext
     * passes the activity through unchanged, so the subscriber only learns that clearing finished.
     */
    private fun initPresenter() {
        showMessageDialog(activity.getString(StringIds.cache_clearing), false)
        Observable.just(activity)
                .doOnNext { CacheUtils.clearAllCache(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    if (cacheSize < 0) {

                    } else if (cacheSize == 0L) {

                    } else {

                    }
                    // After a successful clear the size is set to 0 without re-measuring. A second
                    // tap on clear cache then shows the no-cache toast instead of clearing again.
                    cacheSize = 0L
                    Toast.makeText(activity,
                                   activity.getString(StringIds.cache_clear_finished),
                                   Toast.LENGTH_SHORT).show()
                    dismissDialogs()
                }, Action1 {
                    // On failure cacheSize is kept and no toast is shown, so a later tap tries the
                    // clear again. The dialog is still dismissed.
                    it.printStackTrace()
                    dismissDialogs()
                })
    }

    /**
     * The status bar and toolbar use the same color resource, so the two bars look like one strip.
     */
    override fun getStatusBarColor(): Int {
        return ColorRes2.color_f9f9f9
    }

    override fun getToolbarColor(): Int {
        return ColorRes2.color_f9f9f9
    }

}
