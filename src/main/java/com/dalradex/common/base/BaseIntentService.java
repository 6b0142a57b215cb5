/*
 * IntentService base that hands out one lazily created request Session per service instance.
 * getSession is final so subclasses cannot replace it, and onDestroy finishes and clears the
 * session.
 */
package com.dalradex.common.base;

import android.app.IntentService;

import dalradex.sdk.http.request.Session;
import dalradex.sdk.http.request.SessionProvider;

public abstract class BaseIntentService extends IntentService implements SessionProvider {

    private Session requestManager;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public final Session getSession() {
        if (requestManager == null) {
            requestManager = Session.create();
        }
        return requestManager;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (requestManager != null) requestManager.finish();
        requestManager = null;
    }
}
