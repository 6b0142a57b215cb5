/*
 * Lifecycle observer contract in which each annotation binds one method to one Lifecycle event.
 * onLifecycleChanged is bound to ON_ANY, so it is also called on every event, and implementers get
 * two callbacks per transition.
 */
package com.dalradex.common.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * 生命周期接口	
 * 
 */
public interface ILifecycleCallback extends LifecycleObserver
{
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate();

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void onDestroy();

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	void onPause();

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	void onResume();

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onStart();

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	void onStop();

	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	void onLifecycleChanged();
}
