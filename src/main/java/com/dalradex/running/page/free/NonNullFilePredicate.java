package com.dalradex.running.page.free;

import h.c.o;

import java.io.File;

class NonNullFilePredicate implements o<File, Boolean> {

    final MapScreenShotListener owner;

    NonNullFilePredicate(MapScreenShotListener owner) {
        this.owner = owner;
    }

    /**
     * Returns false for a null file and true for any other.
     */
    @Override
    public Boolean a(File file) {
        return file != null;
    }
}
