/*
 * Receives the start and end of an animation, with no arguments.
 */
package dalradex.sdk.map.adapter.map.callback;

public interface CaocaoAnimationListener {

    void onAnimationStart();

    void onAnimationEnd();
}
