package com.dalradex.common.widget.ruler;

/**
 * <pre>
 *     desc   : 刻度值格式化，可以用于数据的转義
 * </pre>
 */
public interface ScaleFormatter<T> {

    /**
     * The view passes each tick's double value and draws the returned text.
     */
    String format(T scale);

}
