/*
 * Settings screen for switching the app's environment. Four option views each map to a numeric
 * code (1, 4, 7 or 9), and the option for the currently active code is highlighted in red. Tapping
 * an option stores its code through AppConfigStorage, shows the chosen name with a note that it
 * takes effect after a restart, and closes the screen.
 */
package com.dalradex.mine.page.settings;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.dalradex.common.base.BaseActivity;

import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.storage.AppConfigStorage;
import app.storage.EnvConfig;

public class EnvChangeActivity extends BaseActivity implements View.OnClickListener {


    private View devView;
    private View testView;
    private View proView;
    private View preProView;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_modify_env;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        devView = findViewById(ViewIds.env_dev);
        testView = findViewById(ViewIds.env_test);
        preProView = findViewById(ViewIds.env_pre_pro);
        proView = findViewById(ViewIds.env_pro);

        devView.setOnClickListener(this);
        testView.setOnClickListener(this);
        preProView.setOnClickListener(this);
        proView.setOnClickListener(this);

        // The active code is read from EnvConfig, while clicks write through AppConfigStorage; a
        // code other than 1, 4, 7 or 9 matches no case and leaves every option unhighlighted.
        int envMode = EnvConfig.getEnv();
        switch (envMode) {
            case 1:
                devView.setBackgroundColor(Color.RED);
                break;
            case 4:
                testView.setBackgroundColor(Color.RED);
                break;
            case 7:
                preProView.setBackgroundColor(Color.RED);
                break;
            case 9:
                proView.setBackgroundColor(Color.RED);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Stays 0 if the clicked view is none of the four options; 0 is then stored, and envName
        // reports it as 未知.
        int env = 0;
        if (v.getId() == ViewIds.env_dev) {
            env = 1;
        } else if (v.getId() == ViewIds.env_test) {
            env = 4;
        } else if (v.getId() == ViewIds.env_pre_pro) {
            env = 7;
        } else if (v.getId() == ViewIds.env_pro) {
            env = 9;
        }
        AppConfigStorage.setEnv(env);
        // %S upper-cases its argument, which leaves these Chinese names as they are.
        Toast.makeText(activity, String.format("环境切换为%S, 重启后生效", envName(env)), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Maps a code to its display name: 1 is development, 4 is test, 7 is online test and 9 is
     * online; any other code gives 未知.
     */
    private String envName(int env) {
        String envMode = "未知";
        switch (env) {
            case 1:
                envMode = "开发环境";
                break;
            case 4:
                envMode = "测试环境";
                break;
            case 7:
                envMode = "线上测试环境";
                break;
            case 9:
                envMode = "线上环境";
                break;
        }
        return envMode;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }
}
