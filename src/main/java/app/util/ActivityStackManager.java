/*
 * Keeps every created but not yet destroyed activity in a stack and counts how many are currently
 * started, once registered for the application's lifecycle callbacks. onActivityCreated pushes and
 * onActivityDestroyed removes, so getTopActivity returns the most recently created activity still
 * alive. The start counter logs a switch to the foreground when it goes from 0 to 1, and a switch
 * to the background when it returns to 0. One shared instance comes from getInstance.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Stack;

/**
 * activity 管理辅助类
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    //所有可见的activity数目
    private int startCount;
    //调试标签
    public static String TAG = "ActivityManager";

    protected static ActivityStackManager instance;

    //存储activity的栈
    private Stack<Activity> activityStack;

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivities() {
        try {
            if (null == activityStack) {
                return;
            }
            int length = activityStack.size();
            // finish only asks each activity to close. The stack is therefore walked by index over
            // the size read up front, and then cleared in one step.
            for (int i = 0; i < length; i++) {
                if (null != activityStack.get(i)) {
                    try {
                        activityStack.get(i).finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            activityStack.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回栈顶的activity
     */
    public Activity getTopActivity() {
        //判断栈是否为空
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        //取出栈顶元素
        Activity activity = activityStack.lastElement();
        return activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The empty check also covers destroy callbacks that arrive after finishAllActivities has
        // cleared the stack. For those, nothing is removed.
        if (null != activityStack && !activityStack.isEmpty()) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (null == activityStack) {
            activityStack = new Stack<Activity>();
        }
        //添加Activity到栈中
        activityStack.add(activity);
    }


    @Override
    public void onActivityStarted(Activity activity) {
        //该参数+1
        startCount++;
        if (startCount == 1) {
            // startCount==1 表示从后台切换到前台
            Log.e(TAG, "onActivityStarted" + " startCount:" + startCount + "   activity name:" + activity.getClass().getSimpleName());

        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startCount--;
        if (startCount == 0) {
            // startCount==0 表示从前台切换到后台
            Log.e(TAG, "onActivityStopped" + " startCount:" + startCount);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

}
