/*
 * Shows short or long toasts with the Andrutil context, so no activity is needed; calls must come
 * from a thread that has a Looper.
 */
package com.dortalin.kamel.andrutil;

import android.widget.Toast;

import com.dortalin.kamel.andrutil.init.Andrutil;

public class ToastUtil {

    public static void shortLength(String msg) {
        Toast.makeText(Andrutil.instance().context(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void longLegth(String msg) {
        Toast.makeText(Andrutil.instance().context(), msg, Toast.LENGTH_LONG).show();
    }
}
