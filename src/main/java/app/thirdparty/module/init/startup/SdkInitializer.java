package app.thirdparty.module.init.startup;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts the third-party SDKs that the Application does not set up itself: Fresco, whose drawee
 * builders the launch screen uses.
 */
public class SdkInitializer {

    public static void initialize(Context context) {
        Fresco.initialize(context);
    }
}
