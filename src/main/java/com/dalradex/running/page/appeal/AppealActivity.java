/*
 * Screen, routed at "/running/appeal", where the user writes an appeal for one run record. The
 * record code comes from the launching Intent's "runRecordCode" extra. initData wires the text
 * watcher and a submit menu item that starts out disabled. SubmitClickListener validates the text
 * and calls AppealPresenter.submitAppeal. The result comes back through onAppealSuccess, which
 * returns RESULT_OK and closes the screen.
 */
package com.dalradex.running.page.appeal;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.sport.running.ColorIds;
import app.res.DrawableIds;
import app.sport.running.LayoutIds;
import app.res4.StringIds;
import app.res4.ViewIds;

@Route(path = "/running/appeal")
public class AppealActivity extends BaseActivity<AppealPresenter> implements AppealView {
  /**
   * Package-private so that SubmitClickListener can read the entered text.
   */
  EditText answerEdit;

  /**
   * Stays null when the extra is missing, and SubmitClickListener then sends nothing.
   */
  String runRecordCode;

  @Override public int getBackIconRes() {
    return DrawableIds.ic_close;
  }

  @Override protected int getLayoutId() {
    return LayoutIds.activity_appeal;
  }

  @Override public CharSequence getToolbarTitle() {
    return activity.getString(StringIds.score_appeal);
  }

  @Override public int getStatusBarColor() {
    return ColorIds.color_f8f8f8;
  }

  @Override public int getToolbarColor() {
    return ColorIds.color_f8f8f8;
  }

  @Override protected void initView() {

  }

  @Override protected void handleIntent(Intent intent) {
    runRecordCode = intent.getStringExtra("runRecordCode");
  }

  @Override protected void initData() {
    answerEdit = (EditText) findViewById(ViewIds.edit_appeal);
    answerEdit.addTextChangedListener(new AppealTextWatcher(this));
    setMenuText(StringIds.submit, new SubmitClickListener(this));
    // The menu view may not exist yet, so the disable step is guarded.
    if (getMenuView() != null) {
      getMenuView().setEnabled(false);
    }
  }

  @Override protected AppealPresenter createPresenter() {
    return new AppealPresenter();
  }

  @Override public void onAppealSuccess() {
    setResult(RESULT_OK);
    finish();
  }

  @Override public void onAppealFailed() {

  }
}
