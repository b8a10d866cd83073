/*
 * Reports whether the keyguard currently restricts input, and treats a missing keyguard service as
 * unlocked.
 */
package com.dortalin.kamel.andrutil;

import android.app.KeyguardManager;
import android.content.Context;

import com.dortalin.kamel.andrutil.init.Andrutil;

public final class KeyguardManagerUtil {

    public static boolean isScreenLocked() {
        KeyguardManager kgm = (KeyguardManager) Andrutil.instance().context().getSystemService(Context.KEYGUARD_SERVICE);

        return kgm != null && kgm.inKeyguardRestrictedInputMode();
    }
}
