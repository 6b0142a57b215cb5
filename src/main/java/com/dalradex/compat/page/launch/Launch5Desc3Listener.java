package com.dalradex.compat.page.launch;

/**
 * Makes page 5's desc3Text visible as its fade-in starts, as Launch1Desc3Listener does for page 1
 * (the field holds the view of the page being shown).
 */
class Launch5Desc3Listener extends Launch1Desc3Listener {

    Launch5Desc3Listener(LaunchActivity activity){
        super(activity);
    }
}
