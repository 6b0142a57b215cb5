package app.lib.common.settings;

/**
 * Tick values of the target rulers on the free-run target screen; the string arrays
 * distance_target_desc, duration_target_desc and calories_target_desc label the same ticks in
 * order. Each list holds the screen's default target (2000 m, 1800 s, 200000 cal).
 */
public final class RulerSettings {

    /**
     * 距离，单位米；21097.5 为半程马拉松，42195 为全程马拉松
     */
    public static final double[] DISTANCE = {1000, 2000, 3000, 5000, 10000, 21097.5, 42195};

    /**
     * 时长，单位秒
     */
    public static final double[] DURATION = {600, 1200, 1800, 2700, 3600, 5400, 7200};

    /**
     * 消耗，单位卡（显示时除以1000为千卡）
     */
    public static final double[] CALORIES = {100000, 200000, 300000, 400000, 500000, 800000, 1000000};
}
