/*
 * Subclasses implement createDialog to build a Dialog for a given Activity.
 */
package dalradex.sdk.http.callback2;

import android.app.Activity;
import android.app.Dialog;

public abstract class DialogFactory {
    public abstract Dialog createDialog(Activity activity);
}
