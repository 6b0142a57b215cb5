package com.dalradex.compat.page.launch;

/**
 * Makes page 2's desc3Text visible as its fade-in starts, as Launch1Desc3Listener does for page 1
 * (the field holds the view of the page being shown).
 */
class Launch2Desc3Listener extends Launch1Desc3Listener {

    Launch2Desc3Listener(LaunchActivity activity){
        super(activity);
    }
}
