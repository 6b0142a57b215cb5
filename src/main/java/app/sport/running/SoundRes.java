package app.sport.running;

/**
 * Each field reads from R.raw, so the values always follow the generated resource table.
 */
public final class SoundRes {

    public static final int gps_weak = com.dalradex.shandong_school.R.raw.gps_weak;
}
