/*
 * Null-guarded setters for text, image and background resources, so callers can pass views that
 * may be absent without checking first. Both text setters also force the view to VISIBLE after
 * setting the text.
 */
package app.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtils {
    // set text and make the view visible
    public static void setTextOrHide(TextView textView, String content) {
        if(textView == null) {
            return ;
        }
        textView.setText(content);
        textView.setVisibility(View.VISIBLE);
    }

    public static void setImageResourceSafe(ImageView imageView, @DrawableRes int resId) {
        if(imageView == null) {
            return ;
        }
        imageView.setImageResource(resId);
    }

    public static void setTextResourceOrHide(TextView textView, @StringRes int resId) {
        if(textView == null) {
            return ;
        }
        textView.setText(resId);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the background rather than the image source, so both can be shown on the same
     * ImageView.
     */
    public static void setBackgroundResourceSafe(ImageView imageView, @DrawableRes int resId) {
        if(imageView == null) {
            return ;
        }
        imageView.setBackgroundResource(resId);
    }
}
