/*
 * Holds one school row. The constructor looks up the name and badge views once, and bindSchool
 * loads the logo into the badge with Glide using ImageOptions.schoolBadgeOptions, then sets the
 * name text.
 */
package com.dalradex.login.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.SchoolInfo;

import app.settings.ImageOptions;
import app.res2.ViewIds;
import com.bumptech.glide.RequestBuilder;

public class SchoolViewHolder extends BaseViewHolder<SchoolInfo> {

    private TextView nameView;
    private ImageView badgeView;

    public SchoolViewHolder(View itemView) {
        super(itemView);

        nameView = (TextView) findView(ViewIds.tv_school_name);
        badgeView = (ImageView) findView(ViewIds.img_school_badge);
    }

    public void bindSchool(Context context, SchoolInfo data) {
        // TextUtils.isEmpty is true for null as well as for empty text, so an absent logo or name
        // is replaced before it reaches Glide or setText.
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                                                                      .load(TextUtils.isEmpty(data.getSchoolLogo()) ? "" : data.getSchoolLogo());
        request.apply(ImageOptions.schoolBadgeOptions);
        request.into(badgeView);

        nameView.setText(!TextUtils.isEmpty(data.getSchoolName()) ? data.getSchoolName() : "");
    }
}
