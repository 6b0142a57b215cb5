/*
 * Forwards gesture toggles, logo placement and zoom-control settings from the CaocaoUiSettings
 * interface to the map SDK's UiSettings held in mUiSettings. Nothing is created here, and every
 * getter and setter dereferences the field, so setReal must supply the SDK object first. Unlike
 * the options builders in this package, the setters return void and cannot be chained.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.UiSettings;

import dalradex.sdk.map.adapter.map.model.CaocaoUiSettings;

public class AUiSettings implements CaocaoUiSettings<AUiSettings, UiSettings> {
    private UiSettings mUiSettings;

    @Override
    public int getLogoPosition() {
        // The position value comes straight from the SDK, and no mapping between adapter and SDK
        // numbering happens here.
        return mUiSettings.getLogoPosition();
    }

    @Override
    public boolean isGestureScaleByMapCenter() {
        return mUiSettings.isGestureScaleByMapCenter();
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        mUiSettings.setAllGesturesEnabled(enabled);
    }

    @Override
    public void setGestureScaleByMapCenter(boolean enabled) {
        mUiSettings.setGestureScaleByMapCenter(enabled);
    }

    /**
     * Margins are passed on unchanged in whatever unit the SDK uses, with no conversion in the
     * adapter.
     */
    @Override
    public void setLogoBottomMargin(int margin) {
        mUiSettings.setLogoBottomMargin(margin);
    }

    @Override
    public void setLogoLeftMargin(int margin) {
        mUiSettings.setLogoLeftMargin(margin);
    }

    @Override
    public void setLogoPosition(int position) {
        // The position int goes to the SDK unconverted, so callers must use the SDK's own position
        // values.
        mUiSettings.setLogoPosition(position);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        mUiSettings.setMyLocationButtonEnabled(enabled);
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        mUiSettings.setRotateGesturesEnabled(enabled);
    }

    @Override
    public void setScaleControlsEnabled(boolean enabled) {
        mUiSettings.setScaleControlsEnabled(enabled);
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        mUiSettings.setScrollGesturesEnabled(enabled);
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        mUiSettings.setTiltGesturesEnabled(enabled);
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        mUiSettings.setZoomControlsEnabled(enabled);
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        mUiSettings.setZoomGesturesEnabled(enabled);
    }

    @Override
    public void setZoomInByScreenCenter(boolean enabled) {
        mUiSettings.setZoomInByScreenCenter(enabled);
    }

    @Override
    public void setZoomPosition(int position) {
        // As with setLogoPosition, the int is handed to the SDK as is.
        mUiSettings.setZoomPosition(position);
    }

    @Override
    public UiSettings getReal() {
        return mUiSettings;
    }

    @Override
    public AUiSettings setReal(UiSettings uiSettings) {
        mUiSettings = uiSettings;
        return this;
    }
}
