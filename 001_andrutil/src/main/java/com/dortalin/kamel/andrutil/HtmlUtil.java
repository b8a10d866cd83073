/*
 * Converts an HTML string to plain text by parsing it into a Spanned and taking its string form.
 */
package com.dortalin.kamel.andrutil;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlUtil {

    public static String textFromHtml(String html) {
        Spanned result;

        // From API 24 the mode-taking overload is used, and legacy mode matches what the
        // one-argument call did.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result.toString();
    }
}
