/*
 * Shows the school's running requirements for the current user: semester distance and run count,
 * the weekly count range, single-run distance bounds, checkpoint rules, and pace and
 * step-frequency ranges. All view lookup and text filling happen in initData, which reads a
 * SchoolRule from UserInfoStorage, while initView and handleIntent do nothing. Distances are
 * divided by 1000 for display, and the optional rules are hidden when their values are zero.
 */
package com.dalradex.running.page.scorerule;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.SchoolRule;

import app.module.sport.ColorIds;
import app.res4.DrawableRes2;
import app.module.sport.LayoutIds;
import app.res4.StringIds;
import app.res4.ViewIds;
import app.storage.UserInfoStorage;
import app.util.RxUtils;
import app.util.TimeUtils;

import java.math.BigDecimal;

@Route(path = "/running/sunshineRunningSchoolRule")
public class ScoreRuleActivity extends BaseActivity {
    /**
     * Bound in initData and null before it runs.
     */
    private TextView semesterDistance, semesterCount, weekCount, viewFences, distanceRuleContent1, distanceRuleContent2, pointRuleContent,
            paceRuleContent, stepRuleContent;
    private RelativeLayout paceRuleLayout, stepRuleLayout;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_schoole_rule;
    }

    @Override
    public int getBackIconRes() {
        return DrawableRes2.ic_back_white;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.result_rule);
    }

    @Override
    public int getStatusBarColor() {
        return ColorIds.color_373b4e;
    }

    @Override
    public int getTitleTextColor() {
        return ColorIds.white;
    }

    @Override
    public int getToolbarColor() {
        return ColorIds.color_373b4e;
    }

    @Override
    protected void initData() {
        semesterDistance = findViewById(ViewIds.tv_semester_distance);
        semesterCount = findViewById(ViewIds.tv_semester_count);
        weekCount = findViewById(ViewIds.tv_week_count);
        viewFences = findViewById(ViewIds.tv_view_fences);
        distanceRuleContent1 = findViewById(ViewIds.tv_distance_rule_content1);
        distanceRuleContent2 = findViewById(ViewIds.tv_distance_rule_content2);
        pointRuleContent = findViewById(ViewIds.tv_point_rule_content);
        paceRuleLayout = findViewById(ViewIds.rl_pace_rule);
        paceRuleContent = findViewById(ViewIds.tv_pace_rule_content);
        stepRuleLayout = findViewById(ViewIds.rl_step_rule);
        stepRuleContent = findViewById(ViewIds.tv_step_rule_content);
        // Throttled to one handled click per 1000 ms, so rapid taps open the fence list once.
        RxUtils.throttleClick(viewFences, 1000L, new FenceListNavigator(this));
        // There is no null check, so if the stored detail or its rule is null, initData throws
        // here.
        final SchoolRule schoolDemandRule = UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule();
        // Rounded half-up to a whole number: 12500 becomes 12.5, which shows as 13.
        semesterDistance.setText(BigDecimal.valueOf(schoolDemandRule.getTotalDistance()).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        semesterCount.setText(String.valueOf(schoolDemandRule.getTotalTimes()));
        // Shows "min" alone, or "min-max" when max is above 0: min 2 and max 4 give "2-4", and max
        // 0 gives "2".
        StringBuilder count = new StringBuilder(String.valueOf(schoolDemandRule.getWeekMinTimes()));
        if (schoolDemandRule.getWeekMaxTimes() > 0) {
            count.append("-");
            count.append(schoolDemandRule.getWeekMaxTimes());
        }
        weekCount.setText(count.toString());
        // Two decimal places, half-up: 1605 shows as "1.61".
        distanceRuleContent1.setText(String.format(activity.getString(StringIds.distance_rule_content1),
                BigDecimal.valueOf(schoolDemandRule.getSingleMinDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString()));
        // A zero maximum hides the second distance line, though its text is still set.
        distanceRuleContent2.setVisibility(schoolDemandRule.getSingleMaxDistance() == 0 ? View.GONE : View.VISIBLE);
        // The same formatted maximum is passed as all three format arguments.
        distanceRuleContent2.setText(String.format(activity.getString(StringIds.distance_rule_content2),
                        BigDecimal.valueOf(schoolDemandRule.getSingleMaxDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString(),
                        BigDecimal.valueOf(schoolDemandRule.getSingleMaxDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString(),
                        BigDecimal.valueOf(schoolDemandRule.getSingleMaxDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString())
        );
        // Arguments in order are required, optional, required again, optional goal and total goal,
        // matching the format string's placeholders.
        pointRuleContent.setText(String.format(activity.getString(StringIds.point_rule_content),
                schoolDemandRule.getRequiredPointCounts(), schoolDemandRule.getOptionalPointCounts(), schoolDemandRule.getRequiredPointCounts(),
                schoolDemandRule.getOptionalPointGoalCounts(), schoolDemandRule.getTotalGoalCounts()));
        // The pace row is hidden if either bound is zero; the maximum pace is formatted first and
        // the minimum second.
        paceRuleLayout.setVisibility(schoolDemandRule.getMaxPace() == 0 || schoolDemandRule.getMinPace() == 0 ? View.GONE : View.VISIBLE);
        paceRuleContent.setText(String.format(activity.getString(StringIds.pace_rule_content),
                TimeUtils.formatDuration(schoolDemandRule.getMaxPace()),
                TimeUtils.formatDuration(schoolDemandRule.getMinPace())));
        // The step-frequency row follows the same zero rule, but here the minimum is passed before
        // the maximum, unlike pace.
        stepRuleLayout.setVisibility(schoolDemandRule.getMaxFrequency() == 0 || schoolDemandRule.getMinFrequency() == 0 ? View.GONE : View.VISIBLE);
        stepRuleContent.setText(String.format(activity.getString(StringIds.step_rule_content),
                schoolDemandRule.getMinFrequency(), schoolDemandRule.getMaxFrequency()));
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
