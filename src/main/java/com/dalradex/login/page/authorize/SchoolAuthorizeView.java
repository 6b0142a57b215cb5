/*
 * The view that SchoolListCallback drives: it shows a first page, appends further pages, or shows
 * an error message.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.login.bean.SchoolListEntity;

public interface SchoolAuthorizeView extends ContextProvider {

    void showMoreSchools(SchoolListEntity entity);

    void showSchools(SchoolListEntity entity);

    void showError(String msg);
}
