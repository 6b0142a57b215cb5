/*
 * Activity that shows a version upgrade prompt in a CustomizeViewDialog and then carries out the
 * chosen upgrade. versionUpgrade comes from the launch intent, initData builds and shows the
 * prompt, and its upgrade button leads to initPresenter, which opens an app market, opens a
 * browser page or downloads an APK. The APK path goes through ApkDownloadCallback,
 * installOrRequestPermission, the permission result (code 3001) and the settings-screen result
 * (code 3002) before launchInstaller. For forced updates the activity is not finished after each
 * hand-off.
 */
package com.dalradex.common.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.VersionUpgrade;
import com.dalradex.common.widget.CustomizeViewDialog;

import app.resources.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.storage.AppConfigStorage;
import app.util.UriUtils;
import dalradex.sdk.http.download.DownloadUtil;

import java.io.File;

/**
 * 版本升级弹窗
 */
@Route(path = "/common/upgrade")
public class VersionUpgradeDialog extends BaseActivity {

    private Dialog dialog;
    private TextView contentView;
    private TextView titleView2;

    /**
     * Created in initView, shown by downloadApk, then updated and dismissed by
     * ApkDownloadCallback.
     */
    ProgressDialog progressDialog;
    /**
     * Optional observer: told onProceed once an upgrade route has started and onCancel when an
     * optional update is ignored; cleared in onDestroy.
     */
    UpgradeListener upgradeListener;
    /**
     * Read in handleIntent; its force-update flag decides whether the prompt is cancelable and
     * whether the activity finishes after each step.
     */
    VersionUpgrade versionUpgrade;
    File apkFile;

    final void initPresenter() {
        String downloadUrl = versionUpgrade.getDownloadUrl();
        String suffix = getFileExtension(downloadUrl);
        // 应用商店
        if (downloadUrl.indexOf("market://") == 0) {
            openMarket(downloadUrl);
            if (!versionUpgrade.isForceUpdate()) {
                finish();
            }
            if (upgradeListener != null) {
                upgradeListener.onProceed();
            }
        } else if (!TextUtils.isEmpty(suffix) && "apk".equals(suffix)) {
            // 后缀为apk的为安装包下载地址
            downloadApk(downloadUrl);
            if (upgradeListener != null) {
                upgradeListener.onProceed();
            }
        } else if (downloadUrl.indexOf("http://") == 0 || downloadUrl.indexOf("https://") == 0) {
            // http://或者https://开头的为一般网页地址
            openBrowser(downloadUrl);
            if (!versionUpgrade.isForceUpdate()) {
                finish();
            }
            if (upgradeListener != null) {
                upgradeListener.onProceed();
            }
        } else {
            // Unrecognised URL: the activity closes without calling onProceed.
            finish();
        }
    }

    /**
     * 安装apk
     */
    private void launchInstaller(boolean forceUpdate) {
        // Opens the system package installer on apkFile, which ApkDownloadCallback must already
        // have set.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(UriUtils.getFileUri(activity, apkFile), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // Optional updates close the activity once the installer is launched; forced ones keep it
        // open.
        if (!forceUpdate) {
            finish();
        }
    }

    private void downloadApk(String url) {
        // The progress dialog is shown before the download starts so that its views exist when the
        // first onProgress update arrives.
        progressDialog.show();
        DownloadUtil.download(activity, url, new ApkDownloadCallback(this));
    }

    /**
     * 获取文件名后缀
     */
    private String getFileExtension(String url) {
        // Strips the fragment, then the query, then everything up to the last slash, and returns
        // the text after the last dot: a/b/v2.apk?t=1#x becomes a/b/v2.apk?t=1, then a/b/v2.apk,
        // then v2.apk, giving apk. Null, empty or dot-less names give an empty string.
        if (!TextUtils.isEmpty(url)) {
            int index = url.lastIndexOf('#');
            // A '#' or '?' at position 0 is kept, since the test is index > 0.
            if (index > 0) {
                url = url.substring(0, index);
            }
            index = url.lastIndexOf('?');
            if (index > 0) {
                url = url.substring(0, index);
            }
            index = url.lastIndexOf('/');
            if (index >= 0) {
                url = url.substring(index + 1);
            }
            if (!url.isEmpty()) {
                // Only the last dot counts, so app.tar.gz gives gz and a trailing dot gives an
                // empty string.
                int pos = url.lastIndexOf('.');
                if (pos >= 0) {
                    return url.substring(pos + 1);
                }
            }
        }
        return "";
    }

    /**
     * 打开应用市场
     */
    private void openMarket(String marketUrl) {
        String packageName = marketUrl.substring(marketUrl.lastIndexOf("=") + 1);
        if (marketUrl.indexOf("market://") == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The store link opens only if some app resolves it; otherwise a market search for the
            // package name is tried, and if that resolves to nothing either, no activity is
            // started.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + packageName));
                if (searchIntent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(searchIntent);
                }
            }
        }
    }

    /**
     * 打开浏览器
     */
    private void openBrowser(String browserUrl) {
        // Repeats the caller's scheme check; other URLs are ignored.
        if (browserUrl.indexOf("http://") == 0 || browserUrl.indexOf("https://") == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        progressDialog = new ProgressDialog(activity);
    }

    @Override
    protected void initData() {
        // False for forced updates; used below for both cancel-on-back and
        // cancel-on-outside-touch.
        boolean isCancelable = !versionUpgrade.isForceUpdate();

        View contentView = View.inflate(this, LayoutRes2.dialog_new_version, null);
        this.contentView = (TextView) contentView.findViewById(ViewIds.tv_content);
        titleView2 = (TextView) contentView.findViewById(ViewIds.tv_title);

        // A missing title or description is shown as empty text.
        titleView2.setText(!TextUtils.isEmpty(versionUpgrade.getUpdateTitle()) ? versionUpgrade.getUpdateTitle() : "");
        this.contentView.setText(!TextUtils.isEmpty(versionUpgrade.getUpdateDescription()) ? versionUpgrade.getUpdateDescription() : "");

        if (!versionUpgrade.isForceUpdate()) {
            // 非强制更新
            CustomizeViewDialog.Builder builder = new CustomizeViewDialog.Builder(this);
            builder.setWidth(260);
            builder.setContentView(contentView);
            // 是否可以被隐藏
            builder.setCancelable(isCancelable);
            // 点击外部是否可以被隐藏
            builder.setCanceledOnTouchOutside(isCancelable);
            // 取消按钮
            builder.setNegativeText(activity.getString(StringIds.ignore_upgrade));
            // 更新按钮
            builder.setPositiveText(activity.getString(StringIds.upgrade_immediately));
            builder.setAutoDismiss(true);
            builder.setCallback(new UpgradeCallback(this));
            builder.setOnDismissListener(new UpgradeDismissListener(this));
            dialog = builder.build();
        } else {
            // 强制更新
            CustomizeViewDialog.Builder builder = new CustomizeViewDialog.Builder(this);
            builder.setWidth(260);
            builder.setContentView(contentView);
            builder.setCancelable(isCancelable);
            builder.setCanceledOnTouchOutside(isCancelable);
            builder.setAutoDismiss(true);
            // 更新按钮
            builder.setPositiveButton(activity.getString(StringIds.upgrade_immediately), new UpgradeClickListener(this));
            dialog = builder.build();
        }

        // The version is recorded as shown right after the prompt appears, whatever the user then
        // chooses.
        dialog.show();

        // 记录已显示过版本升级弹窗
        AppConfigStorage.setShowedVersion(versionUpgrade.getNewVersion());
    }

    @Override
    protected void handleIntent(Intent intent) {
        versionUpgrade = intent.getParcelableExtra("versionUpgrade");
        // Finishes when the extra is missing or reports no available update.
        if (versionUpgrade == null || !versionUpgrade.isHaveUpdate()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3002 returns from the unknown-sources settings screen; on RESULT_OK the permission
        // check runs again instead of installing directly.
        if (requestCode == 3002) { //安装授权
            if (resultCode == RESULT_OK) { //允许
                installOrRequestPermission(versionUpgrade.isForceUpdate());
            } else { //不允许
                // A refusal shows an install-failed toast; a forced update keeps the activity
                // open.
                Toast.makeText(activity, activity.getString(StringIds.install_failed), Toast.LENGTH_SHORT).show();
                if (!versionUpgrade.isForceUpdate()) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("VersionUpgradeDialog", "onDestroy--------------");
        // Both dialogs belong to this activity's window, so they are dismissed here rather than
        // left to outlive it.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        upgradeListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3001 answers the REQUEST_INSTALL_PACKAGES request from installOrRequestPermission;
        // only the first grant result is checked.
        if (requestCode == 3001) { //安装授权
            if (permissions != null && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许
                launchInstaller(versionUpgrade.isForceUpdate());
            } else { //不允许
                // On denial, API 26 and above opens this app's unknown-sources settings page with
                // code 3002; below 26 nothing further happens.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    startActivityForResult(intent, 3002);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("VersionUpgradeDialog", "onStop--------------");
    }

    /**
     * 8.0安装权限
     **/
    final void installOrRequestPermission(boolean forceUpdate) {
        // Called from ApkDownloadCallback.onSuccess and after the settings screen returns. From
        // API 26, installing needs canRequestPackageInstalls; without it a request with code 3001
        // is made and onRequestPermissionsResult continues the flow.
        if (Build.VERSION.SDK_INT >= 26) {
            //判断是否有安装授权
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (b) {
                launchInstaller(forceUpdate);
            } else {
                //请求安装授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 3001);
            }
        } else {
            launchInstaller(forceUpdate);
        }
    }

    /**
     * 升级监听器
     */
    public interface UpgradeListener {

        /**
         * Called once a market, browser or download route has been started.
         */
        void onProceed();

        /**
         * Called from UpgradeCallback.onCancel just before the activity finishes.
         */
        void onCancel();
    }
}
