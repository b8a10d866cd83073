/*
 * Switches the app's language by building a Locale from a language code, making it the JVM default
 * and writing it into the shared Resources configuration of the Andrutil context. setLocale picks
 * the API 24+ path, or a legacy path that assigns the public locale field and sets layout
 * direction only from API 17. getCurrentLanguage reads the language code back from the
 * configuration, for example "ar" after setLocale(ARABIC).
 */
package com.dortalin.kamel.andrutil;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.dortalin.kamel.andrutil.init.Andrutil;

import java.util.Locale;

public class LocaleUtil {

    public static void setLocale(String lang) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            updateResources(lang);
        else
            updateResourcesLegacy(lang);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static void updateResources(String lang) {
        Locale locale = new Locale(lang);
        // Setting the default as well keeps Locale-dependent formatting in step with the
        // resources.
        Locale.setDefault(locale);

        Resources resources = Andrutil.instance().context().getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so an Arabic locale gives right-to-left layouts.
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static void updateResourcesLegacy(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Resources resources = Andrutil.instance().context().getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection only exists from API 17, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getCurrentLanguage() {
        return Andrutil.instance().context().getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Language codes that can be passed to setLocale.
     */
    public static final String
            ENGLISH = "en",
            ARABIC = "ar";

}
