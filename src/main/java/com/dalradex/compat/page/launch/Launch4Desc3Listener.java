package com.dalradex.compat.page.launch;

/**
 * Makes page 4's desc3Text visible as its fade-in starts, as Launch1Desc3Listener does for page 1
 * (the field holds the view of the page being shown).
 */
class Launch4Desc3Listener extends Launch1Desc3Listener {

    Launch4Desc3Listener(LaunchActivity activity){
        super(activity);
    }
}
