/*
 * Finds an activity's content root view, retrying through the window's decor view when the direct
 * lookup returns null.
 */
package com.dortalin.kamel.andrutil;

import android.app.Activity;
import android.view.View;

public final class ActivityUtil {

    public static View rootView(Activity activity) {
        View v = activity.findViewById(android.R.id.content);
        if (v == null)
            v = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        return v;
    }

}
