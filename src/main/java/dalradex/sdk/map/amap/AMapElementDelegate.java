/*
 * Provides the AMap-specific pieces of HCJMapElementDelegate: distance, marker animations, bitmap
 * descriptors, default polyline styling and marker options. It also holds the logic that moves a
 * tracked target marker along a list of map elements. One delegate is kept per map fragment,
 * created on demand through getInstance. updateTargetTrail handles two cases. If a visible target
 * marker exists, it continues moving that marker from its current pose through the new elements.
 * Otherwise it draws the trail polyline and places the marker on the last element.
 */
package dalradex.sdk.map.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.model.BitmapDescriptorFactory;

import dalradex.sdk.map.adapter.map.HCJMapElementDelegate;
import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.animation.CaocaoAlphaAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoRotateAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoTranslateAnimation;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.adapter.map.model.CaocaoMarkerOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.adapter.map.smove.dto.CaocaoElementFlag;
import dalradex.sdk.map.adapter.map.smove.dto.CaocaoMapElement;
import dalradex.sdk.map.amap.animation.AAlphaAnimation;
import dalradex.sdk.map.amap.animation.ARotateAnimation;
import dalradex.sdk.map.amap.animation.ATranslateAnimation;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;

/**
 * 功能：高德实现的 要素托管操作类
 */
public class AMapElementDelegate extends HCJMapElementDelegate {

    public AMapElementDelegate(HCJMapFragment mapFragment) {
        super(mapFragment);
    }

    /**
     * Looks up the delegate for this fragment in the shared instances map and creates and stores
     * one on first request, so later calls for the same fragment return the same delegate. A null
     * fragment yields null rather than a delegate.
     */
    protected static HCJMapElementDelegate getInstance(HCJMapFragment mapFragment) {
        if (mapFragment == null) return null;
        if (instances.get(mapFragment) == null) {
            instances.put(mapFragment, new AMapElementDelegate(mapFragment));
        }
        return instances.get(mapFragment);
    }
    @Override
    protected int calculateLineDistance(HCJLatLng startPoint, HCJLatLng endPoint) {
        // The cast to int truncates the fractional part of the SDK distance, e.g. 12.9 becomes 12.
        return (int) AAMapUtils.getInstance().calculateLineDistance(startPoint,endPoint);
    }

    @Override
    protected CaocaoTranslateAnimation getTranslateAnimation(HCJLatLng toLatLng) {
        return new ATranslateAnimation(toLatLng);
    }

    @Override
    protected CaocaoAlphaAnimation getAlphaAnimation(float start, float end) {
        return new AAlphaAnimation(start, end);
    }

    @Override
    protected CaocaoRotateAnimation getRotateAnimation(float start, float end) {
        return new ARotateAnimation(start, end);
    }

    @Override
    protected CaocaoBitmapDescriptor getBitmapDescriptorFromBitmap(Bitmap bitmap) {
        return new ABitmapDescriptor().setReal(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    protected CaocaoBitmapDescriptor getBitmapDescriptorFromResource(int resourceId) {
        return new ABitmapDescriptor().setReal(BitmapDescriptorFactory.fromResource(resourceId));
    }

    @Override
    public CaocaoPolylineOptions getDefaultPolylineOption(Context mContext) {
        // Default trail style: a fixed hex color with gradient enabled, visible, and width 18. The
        // Context argument does not affect the result.
        APolylineOptions polyLineOptions = new APolylineOptions();
        polyLineOptions.color(Color.parseColor("#0A96C8"));
        polyLineOptions.useGradient(true);
        polyLineOptions.visible(true).width(18);
        return polyLineOptions;
    }

    @Override
    public CaocaoBitmapDescriptor getDefaultBitmapDescriptor() {
        return new ABitmapDescriptor().setReal(BitmapDescriptorFactory.defaultMarker());
    }

    @Override
    public CaocaoMarkerOptions getMarkerOptions() {
        return new AMarkerOptions();
    }

    /**
     * Delegates with isFirstLast set to true.
     */
    @Override
    public CaocaoMarker updateTargetTrail(List<CaocaoMapElement> targetTraceElements, boolean isAnimate) {
        return updateTargetTrail(targetTraceElements,isAnimate,true);
    }

    @Override
    public CaocaoMarker updateTargetTrail(List<CaocaoMapElement> targetTraceElements, boolean isAnimate, boolean isFirstLast) {
        // A null or empty list leaves everything untouched and returns the current target marker,
        // which may itself be null.
        if (targetTraceElements == null || targetTraceElements.size() == 0) return mTargetMarker;
        // With a visible marker the trail is continued, not redrawn. The marker is made fully
        // opaque, and the reusable temp list is cleared so elements from an earlier call are not
        // moved again.
        if (mTargetMarker != null && mTargetMarker.isVisible()) {
            if (mTargetMarker != null) {
                mTargetMarker.setAlpha(1f);
            }
            mTempUpdateElementList.clear();

            // Requires the marker to carry a CaocaoElementFlag under "key_delegate_extra"; its
            // number and image URL, plus the marker's live angle and position, describe where the
            // move starts.
            CaocaoElementFlag elementFlag = (CaocaoElementFlag) mTargetMarker.getExtra("key_delegate_extra");
            CaocaoMapElement currElement =
                    new CaocaoMapElement(elementFlag.getElementNo(),
                            mTargetMarker.getRotateAngle(),
                            mTargetMarker.getPosition().getLat(),
                            mTargetMarker.getPosition().getLng(),
                            elementFlag.getElementImgUrl());
            currElement.setNeedUpdateMarker(mTargetMarker);
            // Prepending the current pose makes the move begin from where the marker is now, not
            // jump to the first new point. This also changes the caller's list, which gains this
            // element at index 0.
            targetTraceElements.add(0, currElement);

            mTempUpdateElementList.addAll(targetTraceElements);
            moveElement(mTempUpdateElementList, isAnimate, null,isFirstLast);
        } else {
            // 添加轨迹
            if (mPolylineOptions != null) {
                // First use draws the trail polyline at z-index 3, below the location marker that
                // AMapFragment places at 9999.
                mRealpolyLine = mMap.addPolyline(mPolylineOptions);
                mRealpolyLine.setZIndex(3);
            }
            // 如果是动画的话，就准备好所有地点了
            if (isAnimate && mRealpolyLine != null) {
                // Points are loaded into the polyline only when animating and the polyline exists;
                // each element contributes its lat and lng in list order.
                for (CaocaoMapElement mElement : targetTraceElements) {
                    mRealLatLngs.add(new HCJLatLng(mElement.getLat(), mElement.getLng()));
                }
                mRealpolyLine.setPoints(mRealLatLngs);
            }
            // The target marker is placed on the last element, e.g. index 2 for a three-element
            // list.
            mTargetMarker = addElement(targetTraceElements.get(targetTraceElements.size() - 1), true,isFirstLast);
        }
        return mTargetMarker;
    }
}
