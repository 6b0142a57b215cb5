package com.dalradex.compat.page.launch;

/**
 * Makes page 5's desc4Layout visible as its fade-in starts, as Launch1Desc4Listener does for page 1
 * (the field holds the view of the page being shown).
 */
class Launch5Desc4Listener extends Launch1Desc4Listener {

    Launch5Desc4Listener(LaunchActivity activity){
        super(activity);
    }
}
