package com.dalradex.shandong_school;

import com.facebook.soloader.SoLoader;

/**
 * The Application the tests and the start run (robolectric.properties names it): the app's own,
 * with Fresco's native-library loader put in test mode first, since Robolectric gives the app no
 * native-library folder.
 */
public class TestShandongApplication extends ShandongApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
