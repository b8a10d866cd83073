/*
 * Holds one process-wide application context behind a static instance; instance() returns null
 * until init runs, and each later init replaces the holder with a new one.
 */
package com.dortalin.kamel.andrutil.init;

import android.content.Context;

/**
 * Holds the application context for the utils; call init once, e.g. in Application.onCreate.
 */
public final class Andrutil {

    private static Andrutil instance;

    private final Context context;

    private Andrutil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new Andrutil(context);
    }

    public static Andrutil instance() {
        return instance;
    }

    public Context context() {
        return context;
    }
}
