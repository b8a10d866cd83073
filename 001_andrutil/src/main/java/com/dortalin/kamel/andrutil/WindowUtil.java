/*
 * Window tweaks for activities: asking for no title bar, and flagging a window to show over the
 * lock screen, turn the screen on and keep it on.
 */
package com.dortalin.kamel.andrutil;

import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtil {

    /**
     * Window features must be requested before setContentView, so call this early in onCreate.
     */
    public static void notTitle(AppCompatActivity activity) {
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * @param w 'WindowUtil.showInLockMode(getWindow());'
     */
    public static void showInLockMode(Window w) {
        // FLAG_NOT_FOCUSABLE also keeps the window from taking key input focus, so it cannot
        // receive keyboard input.
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
}
