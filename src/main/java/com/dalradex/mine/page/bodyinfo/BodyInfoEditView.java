/*
 * Callbacks the save path uses to tell the editor screen whether saving worked.
 */
package com.dalradex.mine.page.bodyinfo;

import com.dalradex.common.base.ContextProvider;

public interface BodyInfoEditView extends ContextProvider {
    void onSaveSucceeded();

    void onSaveFailed();
}
