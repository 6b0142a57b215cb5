/*
 * Holds one named int constant so callers avoid its raw number.
 */
package app.res;

public final class AnimRes {
   public static final int launch_fade = 2131951616;
}
