/*
 * Builds polyline settings for the map SDK by turning calls made through the CaocaoPolylineOptions
 * interface into calls on one PolylineOptions held in mPolylineOptions. Coordinates arrive as
 * HCJLatLng and are copied into new SDK LatLng values. Texture descriptors arrive as Caocao
 * wrappers and are unwrapped through getReal. Every builder method changes the held object and
 * returns this, so calls chain, and getReal returns the built-up SDK object.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

public class APolylineOptions implements CaocaoPolylineOptions<APolylineOptions, PolylineOptions> {
    /**
     * The constructor creates this object, so it is non-null unless setReal is given null. setReal
     * replaces it whole, which discards any points and styles added before.
     */
    private PolylineOptions mPolylineOptions;

    public APolylineOptions() {
        mPolylineOptions = new PolylineOptions();
    }

    @Override
    public CaocaoPolylineOptions add(HCJLatLng latLng) {
        // Latitude goes first, so an HCJLatLng of lat 39.9 and lng 116.4 becomes LatLng(39.9,
        // 116.4). A null latLng is not checked and fails on getLat.
        mPolylineOptions.add(new LatLng(latLng.getLat(), latLng.getLng()));
        return this;
    }

    @Override
    public CaocaoPolylineOptions add(HCJLatLng... latLngs) {
        // A null array adds nothing, but each element of a non-null array must itself be non-null.
        if (latLngs == null)
            return this;
        for (HCJLatLng ciLatLng : latLngs) {
            mPolylineOptions.add(new LatLng(ciLatLng.getLat(), ciLatLng.getLng()));
        }
        return this;
    }

    @Override
    public CaocaoPolylineOptions addAll(Iterable<HCJLatLng> latLngs) {
        if (latLngs == null)
            return this;
        // Points are appended in iteration order, after any points already added.
        for (HCJLatLng ciLatLng : latLngs) {
            mPolylineOptions.add(new LatLng(ciLatLng.getLat(), ciLatLng.getLng()));
        }
        return this;
    }

    @Override
    public CaocaoPolylineOptions color(int color) {
        mPolylineOptions.color(color);
        return this;
    }

    @Override
    public CaocaoPolylineOptions setCustomTexture(
            CaocaoBitmapDescriptor descriptor) {
        // The descriptor's getReal must return an SDK BitmapDescriptor, or the cast throws
        // ClassCastException.
        mPolylineOptions.setCustomTexture((BitmapDescriptor) descriptor.getReal());
        return this;
    }

    @Override
    public CaocaoPolylineOptions setCustomTextureIndex(List<Integer> indexList) {
        mPolylineOptions.setCustomTextureIndex(indexList);
        return this;
    }

    @Override
    public CaocaoPolylineOptions setCustomTextureList(List<CaocaoBitmapDescriptor> descriptors) {
        // A null list is passed on as null. Otherwise each wrapper is unwrapped into a new list in
        // the same order, and every element must wrap an SDK BitmapDescriptor.
        if (descriptors == null) mPolylineOptions.setCustomTextureList((List<BitmapDescriptor>) null);
        else {
            List<BitmapDescriptor> list = new ArrayList<>();
            for (CaocaoBitmapDescriptor descriptor : descriptors) {
                list.add((BitmapDescriptor) descriptor.getReal());
            }
            mPolylineOptions.setCustomTextureList(list);
        }
        return this;
    }

    @Override
    public CaocaoPolylineOptions setUseTexture(boolean useTexture) {
        mPolylineOptions.setUseTexture(useTexture);
        return this;
    }

    @Override
    public CaocaoPolylineOptions useGradient(boolean useGradient) {
        mPolylineOptions.useGradient(useGradient);
        return this;
    }

    @Override
    public CaocaoPolylineOptions visible(boolean visible) {
        mPolylineOptions.visible(visible);
        return this;
    }

    @Override
    public CaocaoPolylineOptions width(float width) {
        mPolylineOptions.width(width);
        return this;
    }

    @Override
    public CaocaoPolylineOptions zIndex(float zIndex) {
        mPolylineOptions.zIndex(zIndex);
        return this;
    }

    @Override
    public PolylineOptions getReal() {
        return mPolylineOptions;
    }

    @Override
    public APolylineOptions setReal(PolylineOptions polylineOptions) {
        mPolylineOptions = polylineOptions;
        return this;
    }
}
