/*
 * Plays the device's default ringtone through a MediaPlayer that the instance holds. Each
 * sefaultRingtone call first releases the previous player through stop, then creates, prepares and
 * starts a new one. It returns that player, or null if loading the ringtone throws an IOException.
 */
package com.dortalin.kamel.andrutil;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.dortalin.kamel.andrutil.init.Andrutil;

import java.io.IOException;

public final class MediaPlayerUtil {

    public MediaPlayerUtil() {}

    private MediaPlayer mp;

    public MediaPlayer sefaultRingtone() {
        Uri ringtone;

        try {
            stop();
            mp = new MediaPlayer();
            mp.reset();
            ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

            mp.setDataSource(Andrutil.instance().context(), ringtone);
            // prepare blocks the calling thread until the ringtone source is ready to play.
            mp.prepare();
            mp.start();
            return mp;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void stop() {
        try {
            if (mp != null)
                mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
