/*
 * View for the authorize screen; its one callback opens the body-info editor.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.common.base.ContextProvider;

public interface AuthorizeView extends ContextProvider {

    void openBodyInfoEdit();
}
