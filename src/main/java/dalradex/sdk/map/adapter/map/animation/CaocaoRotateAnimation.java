package dalradex.sdk.map.adapter.map.animation;

/**
 * 定义了一个动画效果：将Marker以其centerPoint为中心点进行旋转
 */
public interface CaocaoRotateAnimation<D, T> extends CaocaoAnimation<D, T> {
}
