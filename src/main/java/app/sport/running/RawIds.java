package app.sport.running;

/**
 * Each field reads from R.raw, so the values always follow the generated resource table.
 */
public final class RawIds {

    public static final int countdown = com.dalradex.shandong_school.R.raw.countdown;
}
