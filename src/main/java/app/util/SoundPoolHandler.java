/*
 * Runs the delayed steps of SoundPoolManager's queue playback. Message 1 plays the next queued
 * item, and message 0 only logs that the sequence ended.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class SoundPoolHandler extends Handler {

    final  SoundPoolManager owner;

    SoundPoolHandler(SoundPoolManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                Log.e("SoundPoolManager", "播放完毕 ");
                break;

            case 1:
                // Reads the manager's queue directly. playItem removes the item it plays, so index
                // 0 is always the next one.
                if (owner.queue.size() > 0) {
                    owner.playItem(owner.queue.get(0));
                }
                break;
        }
    }
}
