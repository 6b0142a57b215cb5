/*
 * Collects a school, a student name and a student code for the phone number passed in the intent,
 * and submits them through AuthorizePresenter. The school comes back from the search screen as an
 * activity result for request 1001. The two text watchers and that result each re-run
 * initPresenter to enable or disable the authorize button. The throttled authorize click does the
 * final checks. After AuthorizeCallback stores the user, it calls openBodyInfoEdit, which opens
 * the body-info editor and closes this screen.
 */
package com.dalradex.login.page.authorize;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.SchoolInfo;

import app.storage.UserInfoStorage;
import app.util.RxUtils;
import app.login.LayoutIds;
import app.res2.ViewIds;

@Route(path = "/login/authorize")
public class AuthorizeActivity extends BaseActivity<AuthorizePresenter> implements AuthorizeView {

    String phoneNum;

    SchoolInfo selectedSchool;

    private TextView selectedSchoolView;
    EditText nameEdit;
    EditText codeEdit;
    TextView authorizeButton;

    /**
     * Returns true only when a school with a non-empty code is selected and the trimmed name and
     * code are both non-empty. The two-character minimum for the name is enforced on click, not
     * here.
     */
    final boolean initPresenter() {
        // 未选择学校，或姓名、学号为空
        if (selectedSchool == null || TextUtils.isEmpty(selectedSchool.getSchoolCode())) {
            return false;
        }
        String userName = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            return false;
        }
        String userId = codeEdit.getText().toString().trim();
        return !TextUtils.isEmpty(userId);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_authorize;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // getStringExtra gives null when the extra is absent, and AuthorizeClickListener then
        // ignores every click.
        phoneNum = intent.getStringExtra("phoneNum");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected AuthorizePresenter createPresenter() {
        return new AuthorizePresenter();
    }

    @Override
    protected void initData() {
        selectedSchoolView = (TextView) findViewById(ViewIds.tv_selected_school);
        nameEdit = (EditText) findViewById(ViewIds.edit_student_name);
        codeEdit = (EditText) findViewById(ViewIds.edit_student_code);
        authorizeButton = (TextView) findViewById(ViewIds.tv_authorize);

        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));

        RxUtils.throttleClick(selectedSchoolView, 1000L, new SchoolClickListener(this));
        RxUtils.throttleClick(authorizeButton, 1000L, new AuthorizeClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled search, leaves the previous school
        // and the button state unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // 选择学校返回
        if (requestCode == 1001) {
            selectedSchool = data.getParcelableExtra("selectedSchool");
            if (selectedSchool != null) {
                String schoolName;
                if (!TextUtils.isEmpty(selectedSchool.getSchoolName())) {
                    schoolName = selectedSchool.getSchoolName();
                    // Names longer than 13 characters are cut. A 15-character name shows its first
                    // 13 characters plus "...", while a 13-character name is shown whole.
                    if (schoolName.length() > 13) {
                        schoolName = schoolName.substring(0, 13) + "...";
                    }
                } else {
                    schoolName = "";
                }
                selectedSchoolView.setText(schoolName);
                authorizeButton.setEnabled(initPresenter());
            }
        }
    }

    @Override
    public void openBodyInfoEdit() {
        // The sex is read from UserInfoStorage, which AuthorizeCallback fills just before calling
        // this method.
        ARouter.getInstance().build("/mine/bodyInfoEdit")
               .withInt("sex", UserInfoStorage.getUserInfo().getSex())
               .withInt("model", 0)
               .navigation();
        finish();
    }
}
