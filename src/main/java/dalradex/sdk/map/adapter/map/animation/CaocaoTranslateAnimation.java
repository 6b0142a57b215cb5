package dalradex.sdk.map.adapter.map.animation;

/**
 * 定义了一个动画效果，该效果将Marker的位置平滑的从一个起始位置移动到另一个目标位置
 */
public interface CaocaoTranslateAnimation<D, T> extends CaocaoAnimation<D, T> {
}
