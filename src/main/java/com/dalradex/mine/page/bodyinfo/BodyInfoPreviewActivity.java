/*
 * Shows the stored weight, height and BMI with a matching advice text, and opens the body-info
 * editor for one of the two fields. initData looks up the views, fills them through initPresenter
 * and binds the two rows to listeners that launch the editor with request code 2001. When that
 * request returns, onActivityResult calls initPresenter again to reread UserInfoStorage, which the
 * save callback updates. Pressing back reports RESULT_OK to whoever started this screen.
 */
package com.dalradex.mine.page.bodyinfo;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.res3.ColorRes2;
import app.res3.DrawableIds;
import app.res3.LayoutRes;
import app.res3.StringIds;
import app.res3.ViewIds;
import app.storage.UserInfoStorage;
import app.util.NumberUtils;
import app.util.RxUtils;

import java.math.BigDecimal;

@Route(path = "/mine/bodyInfoPreview")
public class BodyInfoPreviewActivity extends BaseActivity {

    private RelativeLayout weightLayout;

    private TextView weightValueView;

    private RelativeLayout heightLayout;

    private TextView heightValueView;

    private TextView bmiView;

    private TextView promptView;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_bodyinfo_preview;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        bmiView = (TextView) findView(ViewIds.tv_bmi_value);
        promptView = (TextView) findView(ViewIds.tv_prompt);

        weightLayout = (RelativeLayout) findView(ViewIds.rl_weight_layout);
        weightValueView = (TextView) findView(ViewIds.tv_weight_value);

        heightLayout = (RelativeLayout) findView(ViewIds.rl_height_layout);
        heightValueView = (TextView) findView(ViewIds.tv_height_value);

        initPresenter();

        RxUtils.throttleClick(weightLayout, 1000, new WeightEditClickListener(this));
        RxUtils.throttleClick(heightLayout, 1000, new HeightEditClickListener(this));
    }

    /**
     * Rereads both values from UserInfoStorage on each call, so rerunning it refreshes the screen;
     * a value not above 0 is shown as a dash.
     */
    private void initPresenter() {
        double weight = UserInfoStorage.getUserInfo().getWeight();
        double height = UserInfoStorage.getUserInfo().getHeight();

        weightValueView.setText(weight > 0 ? NumberUtils.formatDecimal(weight, 1) : "-");

        heightValueView.setText(height > 0 ? NumberUtils.formatDecimal(height, 0) :"-");

        // bmi信息
        double bmi = calculateBmi(weight, height);
        if (bmi <= 0)
            bmiView.setText("-");
        else
            bmiView.setText(NumberUtils.formatDecimal(bmi,1));

        // Bands: below 18.5 is thin, 18.5 to 24.0 inclusive is good shape, above 24.0 is too fat;
        // since bmi has one decimal, 24.1 is the first too-fat value.
        if (bmi <= 0) {
            promptView.setText(StringIds.no_data_prompt);
        } else if (bmi < 18.5d) {
            promptView.setText(StringIds.too_thin_prompt);
        } else if (bmi >= 18.5d && bmi <= 24.0d) {
            promptView.setText(StringIds.good_shape_prompt);
        } else {
            promptView.setText(StringIds.too_fat_prompt);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("BodyInfoPreviewActivity", "requestCode:" + requestCode + "    resultCode:" + resultCode);
        // Only editor launches with request code 2001 cause a reload; the result code is not
        // checked, so closing the editor without saving also rereads storage.
        if (requestCode == 2001) {
            initPresenter();
        }
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes2.color_373b4e;
    }

    @Override
    public int getTitleTextColor() {
        return ColorRes2.white;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes2.color_373b4e;
    }

    @Override
    public int getBackIconRes() {
        return DrawableIds.ic_back_white;
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK for the caller before the normal back handling finishes this screen.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Divides height by 100 rounding HALF_UP to two decimals, squares that, then divides weight by
     * it to one decimal HALF_UP. Example: weight 70 and height 175 give 1.75, then 3.0625, then 70
     * / 3.0625 = 22.857, so 22.9; height 175.5 first becomes 1.76.
     */
    private double calculateBmi(double weight, double height) {
        if (weight <= 0 || height <= 0) return 0;
        BigDecimal heightBigDecimal = BigDecimal.valueOf(height).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal weightBigDecimal = BigDecimal.valueOf(weight);
        return weightBigDecimal.divide(BigDecimal.valueOf(Math.pow(heightBigDecimal.doubleValue(),2)), 1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
