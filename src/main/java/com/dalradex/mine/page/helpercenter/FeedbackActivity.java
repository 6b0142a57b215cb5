/*
 * Feedback screen: the user types into an input, and the toolbar menu item labelled submit hands
 * validation and sending to FeedbackSubmitClickListener, which calls the presenter. The
 * presenter's callback then reports back through onSubmitSucceeded or onSubmitFailed, and a
 * success shows a toast and closes the screen.
 */
package com.dalradex.mine.page.helpercenter;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.res3.ColorRes2;
import app.res3.DrawableIds;
import app.res3.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;

/**
 * 意见反馈页
 */
@Route(path = "/mine/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {
    /**
     * Package-private so FeedbackSubmitClickListener can read the typed text; it is assigned in
     * initData, so it is null before that runs.
     */
    EditText feedbackInput;

    @Override
    public int getBackIconRes() {
        return DrawableIds.ic_close;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_feedback;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        feedbackInput = (EditText) findViewById(ViewIds.edit_feedback);
        feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
        setMenuText(StringIds.submit,new FeedbackSubmitClickListener(this));
        // The menu view may not exist, hence the null check; when it does, the submit item starts
        // switched off.
        if (getMenuView() != null) {
            getMenuView().setEnabled(false);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.feedback);
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes2.color_f8f8f8;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes2.color_f8f8f8;
    }

    @Override
    public void onSubmitSucceeded() {

        Toast.makeText(activity,activity.getString(StringIds.feedback_succeed),Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    protected FeedbackPresenter createPresenter() {
        // The base class takes its presenter from here, and FeedbackPresenter.submitFeedback
        // depends on that presenter's onCreate having built its repository.
        return new FeedbackPresenter();
    }
}
