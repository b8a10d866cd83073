/*
 * Starts or stops a service by its class with an explicit Intent built on the Andrutil context, so
 * callers need no context of their own.
 */
package com.dortalin.kamel.andrutil;

import android.content.Context;
import android.content.Intent;

import com.dortalin.kamel.andrutil.init.Andrutil;

public final class ServiceUtil {

    public static void start(Class service) {
        Context context = Andrutil.instance().context();

        context.startService(new Intent(context, service));
    }

    public static void stop(Class service) {
        Context context = Andrutil.instance().context();

        context.stopService(new Intent(context, service));
    }
}
