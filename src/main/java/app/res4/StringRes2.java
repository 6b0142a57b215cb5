/*
 * Holds twelve named int constants with consecutive values 0x7f0f0000 through 0x7f0f000b, in
 * alphabetical name order. Being compile-time constants, they are copied into readers, which must
 * be recompiled if a value changes.
 */
package app.res4;

public final class StringRes2 {

    public static final int achieve_goal = 0x7f0f0000;
    public static final int back_to_fence = 0x7f0f0001;
    public static final int closing_target = 0x7f0f0002;
    public static final int countdown = 0x7f0f0003;
    public static final int gps_weak = 0x7f0f0004;
    public static final int leaving_target = 0x7f0f0005;
    public static final int out_of_fence = 0x7f0f0006;
    public static final int pace_too_fast = 0x7f0f0007;
    public static final int pace_too_slow = 0x7f0f0008;
    public static final int passed_point = 0x7f0f0009;
    public static final int pause = 0x7f0f000a;
    public static final int resume = 0x7f0f000b;
}
