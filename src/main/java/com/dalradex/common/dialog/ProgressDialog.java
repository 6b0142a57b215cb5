/*
 * Non-cancelable download progress dialog that shows a percentage label and a progress bar.
 * onCreate sets the layout and a window width taken from DensityUtil.dipToPx(260). onStart looks
 * the views up, so updateProgress can only be used after the dialog has been shown.
 */
package com.dalradex.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalradex.common.base.BaseAlertDialog;

import app.resources.LayoutRes2;
import app.resources.Style;
import app.resources.ViewIds;
import app.util.DensityUtil;

public class ProgressDialog extends BaseAlertDialog {

    private TextView percentText;
    private ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context, Style.base_dialog_theme);
    }

    private void initViews(Context context) {
        percentText = (TextView) findViewById(ViewIds.tv_progress);
        progressBar = (ProgressBar) findViewById(ViewIds.progress_download);
        setCancelable(false);
    }

    /**
     * Writes the same value to both views, e.g. 45 shows "45%" and sets the bar progress to 45;
     * both fields stay null until onStart has run.
     */
    public void updateProgress(int percent) {
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.dialog_download_progress);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dipToPx(260.0F, getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initViews(getContext());
    }
}
