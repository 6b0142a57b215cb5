/*
 * Shows a dialog that reports how much of a run counted as valid distance. Distances go into the
 * argument bundle in newInstance, are read back in handleArguments, and are rendered by
 * refreshContent once initView has found the text views. The close and share buttons get throttled
 * listeners that call back into dismiss and the optional ShareCallback. onStart resizes the dialog
 * window to full width and content height, with a transparent background and the shared window
 * animation style.
 */
package com.dalradex.running.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalradex.common.base.BaseDialogFragment;

import app.resources.Style;
import app.util.RxUtils;
import app.sport.running.LayoutIds;
import app.res4.StringIds;
import app.res4.ViewIds;

import java.math.BigDecimal;

public class RunValidDialog extends BaseDialogFragment {
  private long validDistance;
  private long totalDistance;
  private TextView closeButton;
  private TextView shareButton;
  private TextView contentText;
  private TextView titleText;
  private TextView subContentText;

  ShareCallback shareCallback;
  private Handler handler;

  /**
   * Reads the two distance fields, so they must be set before initView calls this.
   */
  private void refreshContent() {
    // Distances arrive in meters and are shown in kilometers with two decimals
    if (validDistance == 0) {
      titleText.setText(StringIds.free_valid_dialog_title);
      contentText.setVisibility(View.GONE);
      subContentText.setVisibility(View.GONE);
    } else {
      titleText.setText(StringIds.sunshine_valid_dialog_title);
      contentText.setVisibility(View.VISIBLE);
      // Converts meters to kilometers rounded half up: 1234 becomes "1.23" and 1235 becomes
      // "1.24". The result fills the format placeholder in the content string.
      contentText.setText(
          String.format(getString(StringIds.valid_dialog_content),
              BigDecimal.valueOf(validDistance)
                  .divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));

      // The sub line is made visible only when some of the total distance did not count as valid.
      if (totalDistance > validDistance) {
        subContentText.setVisibility(View.VISIBLE);
        subContentText.setText(String.format(getString(StringIds.valid_dialog_sub_content),
            BigDecimal.valueOf(validDistance)
                .divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));
      }
    }
  }

  @Override protected int getLayoutId() {
    return LayoutIds.dialog_sunshinerun_valid;
  }

  /**
   * A null bundle leaves both distances at 0, which selects the free title. The keys must match
   * the ones written in newInstance.
   */
  @Override protected void handleArguments(Bundle bundle) {
    if (bundle != null) {
      validDistance = bundle.getLong("validDistance", 0);
      totalDistance = bundle.getLong("totalDistance", 0);
    }
  }

  @Override protected void initExtras() {
    // Bound to the main looper. Anything it has pending is removed in onDestroy.
    handler = new Handler(Looper.getMainLooper());
  }

  @Override protected void initView() {
    closeButton = (TextView) findView(ViewIds.tv_close);
    shareButton = (TextView) findView(ViewIds.tv_to_share);
    contentText = (TextView) findView(ViewIds.tv_content);
    subContentText = (TextView) findView(ViewIds.tv_sub_content);
    titleText = (TextView) findView(ViewIds.tv_title);

    // Runs only after every text view is assigned, because refreshContent dereferences all of
    // them.
    refreshContent();

    // Both buttons use RxUtils.throttleClick with the same 1000 argument. Each listener keeps this
    // dialog so it can dismiss it.
    RxUtils.throttleClick(closeButton, 1000, new DismissClickListener(this));
    RxUtils.throttleClick(shareButton, 1000, new ShareClickListener(this));
  }

  /**
   * Skips the dismiss when the fragment is no longer added. A late call from either button
   * listener then does nothing.
   */
  @Override public void dismiss() {
    if (!isAdded()) return;
    super.dismiss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.e("SunshineRunValidDialog", "onCreate--------------");
    // DialogFragment's style has to be set in onCreate, before the dialog is built, for the theme
    // to apply.
    setStyle(STYLE_NORMAL, Style.base_dialog_theme);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.e("SunshineRunValidDialog", "onDestroy--------------");
    // Clears pending handler work and drops the share callback, so the caller is not called or
    // held after destruction.
    handler.removeCallbacksAndMessages(null);
    this.shareCallback = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.e("SunshineRunValidDialog", "onDestroyView--------------");
  }

  @Override public void onStart() {
    super.onStart();
    Log.e("SunshineRunValidDialog", "onStart--------------");
    // The window is restyled on every start, because getDialog only has a window once the dialog
    // exists.
    final Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setWindowAnimations(Style.common_bottom_dialog_style);
    final WindowManager.LayoutParams p = window.getAttributes();
    p.width = ViewGroup.LayoutParams.MATCH_PARENT;
    p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(p);
  }

  @Override public void onStop() {
    super.onStop();
    Log.e("SunshineRunValidDialog", "onStop--------------");
  }

  /**
   * The distances are stored in the fragment arguments, so handleArguments can read them again
   * when the fragment is recreated.
   */
  public static RunValidDialog newInstance(long validDistance, long totalDistance) {
    RunValidDialog fragment = new RunValidDialog();
    Bundle bundle = new Bundle();
    bundle.putLong("validDistance", validDistance);
    bundle.putLong("totalDistance", totalDistance);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Called by ShareClickListener just before the dialog dismisses itself.
   */
  public interface ShareCallback {
    void onShare();
  }

  /**
   * Optional. If it is left null, the share button only dismisses the dialog.
   */
  public void setShareCallback(ShareCallback shareCallback) {
    this.shareCallback = shareCallback;
  }
}
