/*
 * Lets the user set height and weight on horizontal rulers and save them through
 * BodyInfoEditPresenter. handleIntent reads the starting values, sex and edit model from the
 * launching intent and fills in configured defaults. initData then shows only the rulers for that
 * model, seeds them with those values and wires the click and scroll listeners. The scroll
 * listeners write back into the package-visible height, weight and hasChanged fields, which
 * ConfirmClickListener reads when saving. onSaveSucceeded is the view callback the save path ends
 * in, and chooses between opening the home route and just finishing.
 */
package com.dalradex.mine.page.bodyinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.widget.ruler.HorizontalRulerView;

import app.res3.ColorRes2;
import app.res3.LayoutRes;
import app.res3.ViewIds;
import app.storage.AppConfigStorage;
import app.util.NumberUtils;
import app.util.RxUtils;

/**
 * desc   : 身体信息编辑界面
 */
@Route(path = "/mine/bodyInfoEdit")
public class BodyInfoEditActivity extends BaseActivity<BodyInfoEditPresenter> implements BodyInfoEditView {

    /**
     * Decides both which rulers are visible and where a successful save leads; a value other than
     * 0, 1 or 2 matches no switch case, so no visibility is changed and a save success does
     * nothing.
     */
    private int editModel;// 编辑模式，0同时编辑身高体重，1只编辑体重，2只编辑身高

    /**
     * Only 1 and 2 select a configured default height and weight; any other value makes both
     * defaults 0.
     */
    private int sex = 2;// 性别，1女，2男

    private TextView skipView;

    private ImageView closeButton;

    /**
     * 身高
     */
    double height;

    /**
     * Package-visible so HeightScrollListener can refresh the shown height after a scroll ends.
     */
    TextView heightValueView;

    private HorizontalRulerView heightRuler;

    private LinearLayout heightValueLayout;

    private RelativeLayout heightRulerLayout;

    /**
     * 体重
     */
    double weight;

    /**
     * Package-visible so WeightScrollListener can refresh the shown weight after a scroll ends.
     */
    TextView weightValueView;

    private HorizontalRulerView weightRuler;

    private LinearLayout weightValueLayout;

    private RelativeLayout weightRulerLayout;

    /**
     * 保存按钮
     */
    TextView confirmView;

    /**
     * 身高、体重有变更，则需要修改
     */
    boolean hasChanged = false;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_bodyinfo_edit;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Missing extras read as 0 and sex falls back to 2, so a launch without extras ends up
        // with the male defaults below.
        height = intent.getDoubleExtra("height", 0);
        weight = intent.getDoubleExtra("weight", 0);
        editModel = intent.getIntExtra("model", 0);
        sex = intent.getIntExtra("sex", 2);
        Log.e("BodyInfoEditActivity", "handleIntent----------model:" + editModel + "   sex:" + sex);
        // 体重、身高小于等于0时，给默认值
        if (weight <= 0) {
            // Example: sex 1 with no weight extra gives the configured female weight; sex 3 gives
            // 0 because defaultWeight matches no case.
            weight = defaultWeight(sex);
        }
        if (height <= 0) {
            height = defaultHeight(sex);
        }
        // 单独修改体重，高度为0
        if (editModel == 1) {
            // The zeroing runs after the defaults, so the field not being edited stays 0 whatever
            // was passed in; SaveBodyInfoCallback only stores values above 0, so the stored height
            // is left as it was.
            height = 0;
        }
        // 单独修改身高，体重为0
        if (editModel == 2) {
            // Same rule for height-only editing: weight is sent as 0 and is not written to storage
            // on success.
            weight = 0;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        skipView = (TextView) findView(ViewIds.tv_skip);
        heightValueView = (TextView) findView(ViewIds.tv_height);
        weightValueView = (TextView) findView(ViewIds.tv_weight);
        heightRuler = (HorizontalRulerView) findView(ViewIds.ruler_height);
        weightRuler = (HorizontalRulerView) findView(ViewIds.ruler_weight);
        confirmView = (TextView) findView(ViewIds.tv_confirm);
        closeButton = (ImageView) findView(ViewIds.img_close);

        heightValueLayout = (LinearLayout) findView(ViewIds.ll_height_value);
        heightRulerLayout = (RelativeLayout) findView(ViewIds.rl_height_ruler);
        weightValueLayout = (LinearLayout) findView(ViewIds.ll_weight_value);
        weightRulerLayout = (RelativeLayout) findView(ViewIds.rl_weight_ruler);

        Log.e("BodyInfoEditActivity", "initView----------model:" + editModel + "   sex:" + sex);
        // 当前界面显示的编辑框就是编辑项
        switch (editModel) {
            // 编辑身高体重
            case 0:
                // Model 0 is the first-time flow: skip is offered instead of close, and both value
                // rows and rulers are shown.
                skipView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
                heightValueLayout.setVisibility(View.VISIBLE);
                heightRulerLayout.setVisibility(View.VISIBLE);
                weightValueLayout.setVisibility(View.VISIBLE);
                weightRulerLayout.setVisibility(View.VISIBLE);
                break;
            // 编辑体重
            case 1:
                // Single-field models swap skip for close and hide the other field's value and
                // ruler, whose field is 0.
                skipView.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                heightValueLayout.setVisibility(View.GONE);
                heightRulerLayout.setVisibility(View.GONE);
                weightValueLayout.setVisibility(View.VISIBLE);
                weightRulerLayout.setVisibility(View.VISIBLE);
                break;
            // 编辑身高
            case 2:
                skipView.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                heightValueLayout.setVisibility(View.VISIBLE);
                heightRulerLayout.setVisibility(View.VISIBLE);
                weightValueLayout.setVisibility(View.GONE);
                weightRulerLayout.setVisibility(View.GONE);
                break;
        }

        // 关闭按钮，结束当前界面
        RxUtils.throttleClick(closeButton, 1000, new EditCloseListener(this));
        // 跳过按钮，直接进入应用首页
        RxUtils.throttleClick(skipView, 1000, new EditSkipListener(this));

        // 初始化文字
        heightValueView.setText(NumberUtils.formatDecimal(height, 0));
        // Height is shown with no decimals and weight with one, the same formats the scroll
        // listeners use when they update these labels.
        weightValueView.setText(NumberUtils.formatDecimal(weight, 1));

        // 初始化标尺
        heightRuler.setScaleRange(100, 250, 5, 1, 0);
        // Rulers start from the values set in handleIntent; in a single-field model the hidden
        // ruler is given 0.
        heightRuler.setCurrentScaleValue(height);
        // This listener fires when a scroll ends and is the only place height becomes changed, so
        // saving works only after the user moves a ruler.
        heightRuler.setScrollFinishListener(new HeightScrollListener(this));

        weightRuler.setScaleRange(25, 150, 0.5, 0.1,1);
        weightRuler.setCurrentScaleValue(weight);
        weightRuler.setScrollFinishListener(new WeightScrollListener(this));

        // 保存按钮
        RxUtils.throttleClick(confirmView, 1000, new ConfirmClickListener(this));
    }

    @Override
    protected BodyInfoEditPresenter createPresenter() {
        // saveBodyInfo uses the UserApi that the presenter builds in its onCreate, so that must
        // have run before the save button is used.
        return new BodyInfoEditPresenter();
    }

    @Override
    protected void onInitFinished() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes2.color_f5f6fa;
    }

    @Override
    public void onSaveSucceeded() {
        // Reached from SaveBodyInfoCallback after the stored user info has already been updated
        // with the positive values.
        switch (editModel) {
            // 首次保存身高体重，进入首页
            case 0:
                // Model 0 opens the home route and then finishes, so the editor is removed once
                // home is started.
                ARouter.getInstance().build("/home/home").navigation();
                finish();
                break;
            // 修改身高体重，保存成功也是结束当前界面
            case 1:
            case 2:
                // Models 1 and 2 only finish; the preview screen launches them with request code
                // 2001 and rereads storage when they return.
                finish();
                break;
        }
    }

    @Override
    public void onSaveFailed() {
    }

    /**
     * Maps sex 1 to the configured female height and 2 to the male height; any other value returns
     * 0.
     */
    private double defaultHeight(int sex) {
        double height = 0;
        switch (sex) {
            case 1:
                height = AppConfigStorage.getCommonConfig().getFemaleHeight();
                break;
            case 2:
                height = AppConfigStorage.getCommonConfig().getMaleHeight();
                break;
        }

        return height;
    }

    /**
     * Maps sex 1 to the configured female weight and 2 to the male weight; any other value returns
     * 0.
     */
    private double defaultWeight(int sex) {
        double weight = 0;
        switch (sex) {
            case 1:
                weight = AppConfigStorage.getCommonConfig().getFemaleWeight();
                break;
            case 2:
                weight = AppConfigStorage.getCommonConfig().getMaleWeight();
                break;
        }
        return weight;
    }

}
