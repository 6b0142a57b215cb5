/*
 * Holds six named int constants with consecutive values 0x7f030000 through 0x7f030005, assigned in
 * alphabetical order of the names.
 */
package app.res4;

public final class ChartRes {

    public static final int calories_target_desc = 0x7f030000;
    public static final int chart_month = 0x7f030001;
    public static final int chart_week = 0x7f030002;
    public static final int chart_year = 0x7f030003;
    public static final int distance_target_desc = 0x7f030004;
    public static final int duration_target_desc = 0x7f030005;
}
