/*
 * Combines CaocaoAnimation objects into one animation whose member list can be extended or
 * cleared.
 */
package dalradex.sdk.map.adapter.map.animation;

/**
 * Animation列表，一个组合动画。
 */
public interface CaocaoAnimationSet<D, T> extends CaocaoAnimation<D, T> {

    public abstract void addAnimation(
            CaocaoAnimation animation);


    public abstract void cleanAnimation();

}
