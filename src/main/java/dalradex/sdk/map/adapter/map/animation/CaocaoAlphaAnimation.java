package dalradex.sdk.map.adapter.map.animation;

/**
 * 定义了一个动画效果，该效果将「透明度」应用于Overlay对象。
 */
public interface CaocaoAlphaAnimation<D, T> extends CaocaoAnimation<D, T> {
}
