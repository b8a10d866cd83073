/*
 * Shows or hides the soft keyboard through the input method service of the context that Andrutil
 * holds. The one-argument toggle acts on whatever currently has input, while the View overload
 * targets one view and hides through its window token. Both return quietly when the service is
 * unavailable.
 */
package com.dortalin.kamel.andrutil;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dortalin.kamel.andrutil.init.Andrutil;

public final class KeyboardUtil {

    /**
     * @param shouldShow
     * set it value to true to show keyboard, or false to hide it.
     */
    public static void toggle(boolean shouldShow) {
        InputMethodManager imm = (InputMethodManager) Andrutil.instance().context().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null)
            return;

        // toggleSoftInput flips the current keyboard state, so these flags only hint; calling with
        // true while the keyboard is already showing can hide it.
        if (shouldShow)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        else
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    public static void toggle(boolean shouldShow, View v) {
        // A null view returns early because both the show and hide paths need it.
        if (v == null)
            return;

        InputMethodManager imm = (InputMethodManager) Andrutil.instance().context().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null)
            return;

        if (shouldShow)
            imm.showSoftInput(v, 0);
        else
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
