/*
 * Attribute tables for six custom views. Each int[] lists attribute ids, and each int field after
 * it is a position in that array. To read the values, pass the array with the AttributeSet to
 * Context.obtainStyledAttributes, then read each value from the returned TypedArray by index. Each
 * getter takes a default, which it returns when the layout leaves that attribute unset. Call
 * recycle when done.
 */
package app.resources;

/**
 * Each field reads from R.styleable: the attribute arrays and the index of each attribute in them.
 */
public final class StyleableAttrs {

    /**
     * Assigning an array copies only the reference, so this field is the same object as
     * R.styleable.HorizontalRuler. Writing into it would change the attribute list for every
     * reader.
     */
    public static final int[] HorizontalRuler = R.styleable.HorizontalRuler;

    /**
     * This is an index, not an attribute id. For example, with a = obtainStyledAttributes(attrs,
     * HorizontalRuler), a getter called on a with this index reads this attribute's slot.
     */
    public static final int HorizontalRuler_isShowScaleValue = R.styleable.HorizontalRuler_isShowScaleValue;

    public static final int HorizontalRuler_lineStrokeWidth = R.styleable.HorizontalRuler_lineStrokeWidth;

    public static final int HorizontalRuler_longLineColor = R.styleable.HorizontalRuler_longLineColor;

    public static final int HorizontalRuler_longLineHeight = R.styleable.HorizontalRuler_longLineHeight;

    public static final int HorizontalRuler_scaleSpace = R.styleable.HorizontalRuler_scaleSpace;

    public static final int HorizontalRuler_scaleValueColor = R.styleable.HorizontalRuler_scaleValueColor;

    public static final int HorizontalRuler_scaleValueInterval = R.styleable.HorizontalRuler_scaleValueInterval;

    public static final int HorizontalRuler_scaleValueTextSize = R.styleable.HorizontalRuler_scaleValueTextSize;

    public static final int HorizontalRuler_scrollLocDuration = R.styleable.HorizontalRuler_scrollLocDuration;

    public static final int HorizontalRuler_smallLineColor = R.styleable.HorizontalRuler_smallLineColor;

    public static final int HorizontalRuler_smallScaleHeight = R.styleable.HorizontalRuler_smallScaleHeight;

    /**
     * The ScrollShrinkView indexes below are valid only against a TypedArray obtained from this
     * array.
     */
    public static final int[] ScrollShrinkView = R.styleable.ScrollShrinkView;

    public static final int ScrollShrinkView_messageTextColor = R.styleable.ScrollShrinkView_messageTextColor;

    public static final int ScrollShrinkView_messageTextSize = R.styleable.ScrollShrinkView_messageTextSize;

    public static final int ScrollShrinkView_thumbCircleColor = R.styleable.ScrollShrinkView_thumbCircleColor;

    public static final int ScrollShrinkView_thumbCircleRadius = R.styleable.ScrollShrinkView_thumbCircleRadius;

    public static final int ScrollShrinkView_trackColor = R.styleable.ScrollShrinkView_trackColor;

    public static final int ScrollShrinkView_trackHeight = R.styleable.ScrollShrinkView_trackHeight;

    /**
     * The four TriangleView indexes refer to positions in this array alone.
     */
    public static final int[] TriangleView = R.styleable.TriangleView;

    public static final int TriangleView_triangle_color = R.styleable.TriangleView_triangle_color;

    public static final int TriangleView_triangle_direction = R.styleable.TriangleView_triangle_direction;

    public static final int TriangleView_triangle_height = R.styleable.TriangleView_triangle_height;

    public static final int TriangleView_triangle_width = R.styleable.TriangleView_triangle_width;

    /**
     * The VerticalRuler indexes carry a vertical_ prefix and are separate from the HorizontalRuler
     * ones. A HorizontalRuler index used on a VerticalRuler TypedArray still compiles but reads
     * whatever attribute sits at that position.
     */
    public static final int[] VerticalRuler = R.styleable.VerticalRuler;

    public static final int VerticalRuler_vertical_extraSelectedTextSize = R.styleable.VerticalRuler_vertical_extraSelectedTextSize;

    public static final int VerticalRuler_vertical_extraTextSize = R.styleable.VerticalRuler_vertical_extraTextSize;

    public static final int VerticalRuler_vertical_isShowScaleValue = R.styleable.VerticalRuler_vertical_isShowScaleValue;

    public static final int VerticalRuler_vertical_lineLength = R.styleable.VerticalRuler_vertical_lineLength;

    public static final int VerticalRuler_vertical_lineStrokeWidth = R.styleable.VerticalRuler_vertical_lineStrokeWidth;

    public static final int VerticalRuler_vertical_longLineColor = R.styleable.VerticalRuler_vertical_longLineColor;

    public static final int VerticalRuler_vertical_scaleSpace = R.styleable.VerticalRuler_vertical_scaleSpace;

    public static final int VerticalRuler_vertical_scaleValueColor = R.styleable.VerticalRuler_vertical_scaleValueColor;

    public static final int VerticalRuler_vertical_scaleValueInterval = R.styleable.VerticalRuler_vertical_scaleValueInterval;

    public static final int VerticalRuler_vertical_scaleValueTextSize = R.styleable.VerticalRuler_vertical_scaleValueTextSize;

    public static final int VerticalRuler_vertical_scrollLocDuration = R.styleable.VerticalRuler_vertical_scrollLocDuration;

    public static final int VerticalRuler_vertical_selectedValueColor = R.styleable.VerticalRuler_vertical_selectedValueColor;

    public static final int VerticalRuler_vertical_selectedValueTextSize = R.styleable.VerticalRuler_vertical_selectedValueTextSize;

    /**
     * The WaveView table. Its seven indexes follow, and each is used with the TypedArray built
     * from this array.
     */
    public static final int[] WaveView = R.styleable.WaveView;

    public static final int WaveView_createInterval = R.styleable.WaveView_createInterval;

    public static final int WaveView_initialRadius = R.styleable.WaveView_initialRadius;

    public static final int WaveView_liveDuration = R.styleable.WaveView_liveDuration;

    public static final int WaveView_maxRadius = R.styleable.WaveView_maxRadius;

    public static final int WaveView_maxRadiusRate = R.styleable.WaveView_maxRadiusRate;

    public static final int WaveView_stroke_width = R.styleable.WaveView_stroke_width;

    public static final int WaveView_wave_color = R.styleable.WaveView_wave_color;

    /**
     * The XScrollView table. As with the other groups, the indexes that follow address only this
     * array.
     */
    public static final int[] XScrollView = R.styleable.XScrollView;

    public static final int XScrollView_aboveTopLayout = R.styleable.XScrollView_aboveTopLayout;

    public static final int XScrollView_backgroundColor = R.styleable.XScrollView_backgroundColor;

    public static final int XScrollView_first_show_height = R.styleable.XScrollView_first_show_height;

    public static final int XScrollView_ignore_statusBar = R.styleable.XScrollView_ignore_statusBar;

    public static final int XScrollView_shrink_delay_duration = R.styleable.XScrollView_shrink_delay_duration;

    public static final int XScrollView_topLayout = R.styleable.XScrollView_topLayout;

    /**
     * Like every index in this class, this lies between zero and one less than the length of its
     * own array.
     */
    public static final int XScrollView_use_spring_animation = R.styleable.XScrollView_use_spring_animation;
}
