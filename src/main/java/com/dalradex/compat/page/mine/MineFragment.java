/*
 * Shows the user's profile page (nickname, slogan, school badge, avatar, burned calories and a
 * body-info card) and routes taps to other screens through ARouter. initView binds the views and
 * fills them from UserInfoStorage, and initListener asks the presenter for sport statistics, which
 * come back through showSportStatics. Tapping the avatar opens a bottom list whose permission
 * callbacks start the photo screen. Its result reaches onActivityResult, which hands the file to
 * the presenter's upload chain, and that chain ends in onUserInfoUpdated re-reading storage.
 * Screens opened with codes 1003 and 1004 trigger the same refresh when they return.
 */
package com.dalradex.compat.page.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.widget.ShadowLayout;

import app.res.DrawableIds;
import app.res.LayoutRes2;
import app.res.StringRes2;
import app.res.ViewIds;
import app.settings.ImageOptions;
import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.BottomListDialog;
import app.util.NumberUtils;
import app.util.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dalradex.sdk.takephoto.util.FileUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView, View.OnClickListener {

    private static final String TAG = "MineFragment";
    private ImageView authBadge;
    private TextView nicknameView;
    private TextView sloganView;
    private ImageView avatarView;
    private ShadowLayout sportDataLayout;
    private TextView burnedCaloriesView;
    private ShadowLayout bodyInfoLayout;
    /**
     * Inflated lazily by updateBodyInfo; bodyInfoView and its four child views stay null until the
     * user first has a positive weight or height.
     */
    private ViewStub stubBodyInfo;
    private View bodyInfoView;
    private TextView bodySubtitleView;
    private ImageView bodyInfoIcon;
    private TextView bodyNumView;
    private TextView bodyNumUnitView;
    /**
     * Inflated lazily by updateBodyInfo; noBodyInfoView and addBodyInfoButton stay null until the
     * user is first found without body data.
     */
    private ViewStub stubNoBodyInfo;
    private View noBodyInfoView;
    private ImageView addBodyInfoButton;
    private TextView personalInfoView;
    private TextView scoreAppealView;
    private TextView settingsView;
    private TextView helpCenterView;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_mine;
    }

    @Override
    protected void handleArguments(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        // Requests statistics for sport type 1; the answer arrives asynchronously in
        // showSportStatics or onSportStaticsError.
        presenter.loadSportStatics(1);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void initData() {
        // The dark status bar is set here and set again in onHiddenChanged each time the fragment
        // becomes visible.
        StatusBarUtils.setStatusBarDarkMode(activity, true);
    }

    @Override
    protected void initView() {
        nicknameView = findView(ViewIds.tv_nickname);
        sloganView = findView(ViewIds.tv_slogan);
        authBadge = findView(ViewIds.img_auth_badge);
        avatarView = findView(ViewIds.img_avatar);
        sportDataLayout = findView(ViewIds.sl_sport_data);
        burnedCaloriesView = findView(ViewIds.tv_burned_calories);
        bodyInfoLayout = findView(ViewIds.sl_body_info);
        stubBodyInfo = findView(ViewIds.stub_body_info);
        stubNoBodyInfo = findView(ViewIds.stub_no_body_info);
        personalInfoView = findView(ViewIds.tv_personal_info);
        scoreAppealView = findView(ViewIds.tv_score_appeal);
        settingsView = findView(ViewIds.tv_my_settings);
        helpCenterView = findView(ViewIds.tv_help_center);


        // One listener serves every clickable view, and onClick tells them apart by view id.
        avatarView.setOnClickListener(this);
        sportDataLayout.setOnClickListener(this);
        bodyInfoLayout.setOnClickListener(this);
        personalInfoView.setOnClickListener(this);
        scoreAppealView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        helpCenterView.setOnClickListener(this);

        // Must run after all the findView calls above, because refreshUserInfo writes into those
        // views.
        refreshUserInfo();
    }

    /**
     * Re-reads the stored user and fills the header and body card; it runs at start, after an
     * avatar upload and after the body and personal screens return.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = UserInfoStorage.getUserInfo();
        // The nickname is preferred, the user name is the fallback, and the text stays empty when
        // both are empty.
        String nickName = "";
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                nickName = userInfo.getUserName();
            }
        } else {
            nickName = userInfo.getNickName();
        }
        if (!TextUtils.isEmpty(nickName)) {
            // Cuts at the first middle dot only when it is not the first character, so "Ann·Lee"
            // becomes "Ann"; a name longer than 10 characters is then cut to 10 plus "...", so a
            // 14-character name shows as 13 characters.
            if (nickName.indexOf("·") > 0)
                nickName = nickName.substring(0, nickName.indexOf("·"));
            if (nickName.length() > 10) {
                nickName = nickName.substring(0, 10) + "...";
            }
        }
        nicknameView.setText(nickName);
        // An empty user slogan falls back to the slogan from the common app config.
        sloganView.setText(TextUtils.isEmpty(userInfo.getSlogan()) ? AppConfigStorage.getCommonConfig().getSlogan() : userInfo.getSlogan());
        // The badge shows only when school info exists and its school code is non-empty.
        authBadge.setVisibility(userInfo.getSchoolInfo() != null && !TextUtils
                .isEmpty(userInfo.getSchoolInfo().getSchoolCode()) ? View.VISIBLE : View.GONE);
        RequestBuilder<Drawable> drawableK = Glide.with(activity)
                .load(!TextUtils.isEmpty(userInfo.getAvatar()) ? userInfo.getAvatar() : "");
        drawableK.apply(ImageOptions.captureOptions);
        drawableK.into(avatarView);
        // The filled card shows when either weight or height is positive; otherwise the add prompt
        // shows.
        updateBodyInfo(userInfo.getWeight() > 0 || userInfo.getHeight() > 0);
    }


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void showSportStatics(SportStatics statics) {
        // Total calories are divided by 1000 and rounded half up to a whole number, so 12500 shows
        // as 13 and 12499 as 12.
        BigDecimal decimal = BigDecimal.valueOf(statics.getTotalCalorie())
                .divide(BigDecimal.valueOf(1000L), 0, BigDecimal.ROUND_HALF_UP);
        burnedCaloriesView.setText(decimal.toString());
    }

    @Override
    public void showUploadError() {
        Toast.makeText(activity, activity.getString(StringRes2.update_avatar_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserInfoUpdated() {
        // UserInfoCallback has already saved the new user to storage before this runs, so
        // re-reading storage picks up the new avatar.
        refreshUserInfo();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChange-------hidden:" + hidden);
        // The dark status bar is restored only when the fragment is shown again, not when it is
        // hidden.
        if (!hidden) {
            StatusBarUtils.setStatusBarDarkMode(activity, true);
        }
    }

    /**
     * Swaps between the body-info card and the add prompt, inflating each ViewStub the first time
     * it is needed and keeping the inflated view for later calls, because a ViewStub can be
     * inflated only once.
     */
    public void updateBodyInfo(boolean flag) {
        if (flag) {
            if (bodyInfoView == null) {
                bodyInfoView = stubBodyInfo.inflate();
                bodySubtitleView = bodyInfoView.findViewById(ViewIds.tv_body_info_subtitle);
                bodyInfoIcon = bodyInfoView.findViewById(ViewIds.img_info_type);
                bodyNumView = bodyInfoView.findViewById(ViewIds.tv_body_num);
                bodyNumUnitView = bodyInfoView.findViewById(ViewIds.tv_body_num_unit);
            }
            bodyInfoView.setVisibility(View.VISIBLE);

            UserInfo userInfo = UserInfoStorage.getUserInfo();
            double weight = userInfo.getWeight();
            double height = userInfo.getHeight();
            // Weight wins when both values are set: it is shown with one decimal in kg. Height,
            // with no decimals in cm, appears only when weight is not positive.
            if (weight > 0) {
                bodySubtitleView.setText(StringRes2.my_weight);
                bodyInfoIcon.setImageResource(DrawableIds.ic_weight_type);
                bodyNumView.setText(NumberUtils.formatDecimal(weight, 1));
                bodyNumUnitView.setText("kg");
            } else {
                bodySubtitleView.setText(StringRes2.my_height);
                bodyInfoIcon.setImageResource(DrawableIds.ic_height_type);
                bodyNumView.setText(NumberUtils.formatDecimal(height, 0));
                bodyNumUnitView.setText("cm");
            }
            // The other state's view is hidden only if it was already inflated.
            if (noBodyInfoView != null) noBodyInfoView.setVisibility(View.GONE);
        } else {
            if (noBodyInfoView == null) {
                noBodyInfoView = stubNoBodyInfo.inflate();
                addBodyInfoButton = noBodyInfoView.findViewById(ViewIds.img_add_body_info);
            }
            noBodyInfoView.setVisibility(View.VISIBLE);
            // The listener is set on every call, not only after inflation; the add button opens
            // the same body-info screen, with the same code 1003, as the card.
            addBodyInfoButton.setOnClickListener(this);
            if (bodyInfoView != null) bodyInfoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSportStaticsError() {

    }

    /**
     * The item order fixes the indexes that AvatarPickerListener checks: camera is 0 and gallery
     * is 1.
     */
    private void showAvatarPicker() {
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(StringRes2.take_camera));
        items.add(getResources().getString(StringRes2.pick_from_gallery));
        BottomListDialog.show(activity, getResources().getString(StringRes2.cancel), items, new AvatarPickerListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "requestCode:" + requestCode + "    resultCode:" + resultCode);
        switch (requestCode) {
            // an avatar image was picked or taken
            case 1001:
            case 1002:
                // Nothing is uploaded when there is no intent, no URI, or no file resolved from
                // the URI.
                if (data == null) return;
                Uri uri = data.getData();
                if (uri != null) {
                    File file = FileUtil.CacheDirProvider.getFileWithUri(activity, uri);
                    if (file != null) {
                        presenter.uploadAvatar(file);
                    }
                }
                break;
            // body or personal info may have been edited
            case 1003:
            case 1004:
                refreshUserInfo();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach------------");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume------------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy------------");
    }


    @Override
    public void onClick(View v) {
        // Codes 1003 and 1004 given to navigation come back through onActivityResult and refresh
        // the header; the other routes are opened without a result code.
        if (v.getId() == ViewIds.img_avatar) {
            showAvatarPicker();
        } else if (v.getId() == ViewIds.sl_sport_data) {
            ARouter.getInstance()
                    .build("/mine/sportRecord")
                    .navigation();
        } else if (v.getId() == ViewIds.sl_body_info) {
            ARouter.getInstance()
                    .build("/mine/bodyInfoPreview")
                    .navigation(activity, 1003);
        } else if (v.getId() == ViewIds.tv_personal_info) {
            ARouter.getInstance()
                    .build("/mine/personal")
                    .navigation(activity, 1004);
        } else if (v.getId() == ViewIds.tv_score_appeal) {
            ARouter.getInstance()
                    .build("/mine/appealList")
                    .navigation(activity);
        } else if (v.getId() == ViewIds.tv_my_settings) {
            ARouter.getInstance()
                    .build("/mine/setting")
                    .navigation(activity);
        } else if (v.getId() == ViewIds.tv_help_center) {
            ARouter.getInstance()
                    .build("/mine/helpCenter")
                    .navigation(activity);
        } else if (v.getId() == ViewIds.img_add_body_info) {
            ARouter.getInstance()
                    .build("/mine/bodyInfoPreview")
                    .navigation(activity, 1003);
        }
    }
}
