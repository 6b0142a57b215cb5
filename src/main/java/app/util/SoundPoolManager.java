/*
 * Plays a sequence of raw sound resources one after another through a one-stream SoundPool. load
 * unloads earlier sounds, loads the new ones and queues them with durations read through
 * MediaPlayer. When the last queued sound reports loaded, playback of the head starts. Each
 * playItem removes its item and posts a handler message after that item's duration, which either
 * plays the next item or logs the end. stop cancels pending messages and halts the stream, and
 * while muted, load returns at once.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SoundPoolManager {

    private static volatile SoundPoolManager instance;

    private SoundPool soundPool;
    private int currentStreamId;
    private boolean playing;

    /**
     * Pending items in play order. It is package-visible so that SoundPoolHandler can take the
     * head.
     */
    List<SoundItem> queue;
    /**
     * Pool ids from the latest load, kept so the next load can unload them.
     */
    private final List<Integer> loadedSoundIds = new ArrayList<>();
    private boolean muted;

    private Context context;

    private float volume = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new SoundPoolHandler(this);

    private SoundPoolManager(Context context) {
        Context appContext = context.getApplicationContext();
        init(appContext);
    }

    public void init(Context context) {
        this.context = context;
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // 返回当前AudioManager对象的最大音量值
        float maxVolume = mAudioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC);
        // 返回当前AudioManager对象的音量值
        float currentVolume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC);
        // Gain for both channels, fixed here from the music stream level. A level of 7 out of 15
        // gives about 0.47.
        volume = currentVolume / maxVolume;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // 传入音频数量
            builder.setMaxStreams(1);
            // AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            // 加载一个AudioAttributes
            AudioAttributes attr = attrBuilder.build();
            builder.setAudioAttributes(attr);
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             * 第三个参数：int srcQuality：采样率转换器的质量，当前无效果，使用0作为默认。
             * */
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Starts playback only when the completed load belongs to the last queued item, and then
        // plays the head. Completions for earlier items are ignored.
        soundPool.setOnLoadCompleteListener((soundPool, soundId, status) -> {
            if (queue != null && !queue.isEmpty() && soundId == (queue.get(queue.size() -1).soundId)) {
                playItem(queue.get(0));
            }
        });

        playing = false;
    }

    public static SoundPoolManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPoolManager.class) {
                if (instance == null) {
                    instance = new SoundPoolManager(context);
                }
            }
        }

        return instance;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        // A sound already playing is stopped, whether the manager is being muted or unmuted.
        stop();
    }

    /**
     * SoundPool不能获得资源长度
     */
    private long getDuration(int resId) {
        // This millisecond duration is how long scheduleNext waits before sending the next
        // message.
        MediaPlayer player = MediaPlayer.create(context, resId);
        long duration = player.getDuration();
        player.release();
        return duration;
    }

    /**
     * 将资源音频数据真正的读入到内存里，
     */
    public void load(int... resIds) {
        if (muted) {
            return;
        }

        // Stopping first removes pending next-item messages, so nothing from the previous sequence
        // plays after the queue is replaced.
        stop();
        if (queue == null) {
            queue = new ArrayList<>();
        }
        queue.clear();
        for (int loadedId : loadedSoundIds) {
            soundPool.unload(loadedId);
        }
        loadedSoundIds.clear();
        for (int i = 0; i < resIds.length; i++) {
            int sound = soundPool.load(context, resIds[i], 1);
            loadedSoundIds.add(sound);
            queue.add(new SoundItem(sound, resIds[i], getDuration(resIds[i])));
        }
    }

    /**
     * Both messages wait for the finished item's duration. An empty queue sends 0 and clears
     * playing. Otherwise, 1 triggers the next item.
     */
    private void scheduleNext(SoundItem preItem) {
        if (queue.size() == 0) {
            playing = false;
            handler.sendEmptyMessageDelayed(0, preItem.duration);
        } else {
            handler.sendEmptyMessageDelayed(1, preItem.duration);
        }
    }

    // 停止正在播放的音频
    public void stop() {
        // autoPause pauses every active stream in the pool. Handler messages already sent are
        // removed.
        handler.removeCallbacksAndMessages(null);
        soundPool.stop(currentStreamId);
        soundPool.autoPause();
        playing = false;
    }

    void playItem(SoundItem item) {
        // Removed before playing so the handler finds the following item at index 0.
        queue.remove(item);
        currentStreamId = soundPool.play(item.soundId, volume, volume, 1, 0, 1f);
        // play returns 0 on failure. In that case no message is posted, so the remaining queue
        // does not play until the next load.
        if (currentStreamId == 0) {
            Log.e("SoundPoolManager", "播放失败 " + item.soundId);
        } else {
            // 预先计算出下一个任务
            scheduleNext(item);
        }
        playing = true;
    }

    // 释放资源，清除池子
    public void release() {
        // Pending messages are removed first so the handler cannot call playItem on the released
        // pool. Clearing instance lets getInstance build a fresh manager, and this object must not
        // be used afterwards.
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
        soundPool = null;
        instance = null;
    }

    /**
     * One queued sound: the pool id to play, its resource id and its length in milliseconds.
     */
    final class SoundItem {

        public int soundId;
        public int resId;

        public long duration;

        public SoundItem(int soundId, int resId, long duration) {
            this.soundId = soundId;
            this.resId = resId;
            this.duration = duration;
        }
    }
}
