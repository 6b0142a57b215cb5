/*
 * Shows one fence entry: its name, plus either a tag marking that the stored current location lies
 * inside the fence, or the entry's distance with a unit string. bindGeoFence uses map utilities
 * created from HCJMapEntry to test whether the location saved in AppConfigStorage falls inside the
 * entry's fence points. The result decides which of the two views is shown.
 */
package com.dalradex.running.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.GeoFenceDetail;

import app.storage.AppConfigStorage;
import app.res4.StringIds;
import app.res4.ViewIds;

import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.math.BigDecimal;

public class GeoFenceListViewHolder extends BaseViewHolder<GeoFenceDetail> {

    private TextView nameView;
    private TextView distanceView;
    private TextView currentTagView;

    public GeoFenceListViewHolder(View itemView) {
        super(itemView);
        nameView = findView(ViewIds.tv_subschool_name);
        distanceView = findView(ViewIds.tv_distance);
        currentTagView = findView(ViewIds.tv_current_tag);
    }

    public void bindGeoFence(Context context, GeoFenceDetail item) {
        // A null or empty name is shown as an empty string.
        nameView.setText(
                !TextUtils.isEmpty(item.getSubSchoolName()) ? item.getSubSchoolName() : ""
        );

        HCJMapUtils utils = HCJMapEntry.getInstance().createMapUtils();

        boolean isCurrentFence = false;
        // The containment test runs only when a location is stored and its latitude is not zero;
        // otherwise the row counts as outside and shows the distance.
        if (AppConfigStorage.getLocation() != null && AppConfigStorage.getLocation().getLat() != 0) {
            isCurrentFence = utils.containsLocation(
                    new HCJLatLng(AppConfigStorage.getLocation().getLat(), AppConfigStorage.getLocation().getLng()),
                    item.getFenceList(),
                    false
            );
        }

        // Both branches set both visibilities because the holder is reused and may still show the
        // other state from an earlier bind.
        if (isCurrentFence) {
            distanceView.setVisibility(View.GONE);
            currentTagView.setVisibility(View.VISIBLE);
        } else {
            currentTagView.setVisibility(View.GONE);
            distanceView.setVisibility(View.VISIBLE);

            // Distance is divided by 1000 to two decimals, rounding half up, and the kilometer
            // string is appended: 2345 becomes 2.35 followed by that string.
            distanceView.setText(
                    BigDecimal.valueOf(item.getDistance())
                            .divide(BigDecimal.valueOf(1000), 2, 4)
                            .toString() + context.getString(StringIds.kilometer)
            );
        }
    }
}
