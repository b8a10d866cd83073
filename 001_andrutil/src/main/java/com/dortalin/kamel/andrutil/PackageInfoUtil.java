/*
 * Reads the app's own package name and version data from the package manager, using the Andrutil
 * context. versionCode and versionName each fetch PackageInfo again. When the lookup throws
 * NameNotFoundException they fall back to 0 and an empty string.
 */
package com.dortalin.kamel.andrutil;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dortalin.kamel.andrutil.init.Andrutil;

public final class PackageInfoUtil {

    public static String packageName() {
        return Andrutil.instance().context().getPackageName();
    }

    public static int versionCode() {
        PackageInfo p = packageInfo();

        if (p == null)
            return 0;

        return p.versionCode;
    }

    public static String versionName() {
        PackageInfo p = packageInfo();

        if (p == null)
            return "";

        return p.versionName;
    }

    public static PackageInfo packageInfo() {
        try {
            // Flags 0 asks for only the basic fields, and these include both version values.
            return Andrutil.instance().context().getPackageManager().getPackageInfo(Andrutil.instance().context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
