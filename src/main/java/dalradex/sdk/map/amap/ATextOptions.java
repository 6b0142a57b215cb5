/*
 * Pairs the map SDK's TextOptions type with the CaocaoTextOptions interface, typing getReal as
 * TextOptions and setReal as returning ATextOptions.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.TextOptions;

import dalradex.sdk.map.adapter.map.model.CaocaoTextOptions;

public class ATextOptions implements CaocaoTextOptions<ATextOptions, TextOptions> {
    @Override
    public TextOptions getReal() {
        return null;
    }

    @Override
    public ATextOptions setReal(TextOptions textOptions) {
        return null;
    }
}
