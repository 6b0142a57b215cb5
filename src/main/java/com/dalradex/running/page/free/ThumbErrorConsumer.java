package com.dalradex.running.page.free;

import h.c.b_2;

class ThumbErrorConsumer implements b_2<Throwable> {

    final MapScreenShotListener owner;

    ThumbErrorConsumer(MapScreenShotListener owner) {
        this.owner = owner;
    }

    /**
     * The error path dismisses dialogs and updates loading the same way as a successful upload.
     */
    @Override
    public void a(Throwable throwable) {
        throwable.printStackTrace();
        owner.activity.dismissDialogs();
        owner.activity.setLoading(owner.shouldSave);
    }
}
