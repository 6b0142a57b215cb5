package com.dalradex.compat.page.launch;

/**
 * Makes page 4's desc4Layout visible as its fade-in starts, as Launch1Desc4Listener does for page 1
 * (the field holds the view of the page being shown).
 */
class Launch4Desc4Listener extends Launch1Desc4Listener {

    Launch4Desc4Listener(LaunchActivity activity){
        super(activity);
    }
}
