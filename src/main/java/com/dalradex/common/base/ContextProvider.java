/*
 * Lets presenters reach a Context through the view they are bound to.
 */
package com.dalradex.common.base;

import android.content.Context;

/**
 * 用于获取Context的接口
 * 
 */
public interface ContextProvider {
    Context getContext();
}
