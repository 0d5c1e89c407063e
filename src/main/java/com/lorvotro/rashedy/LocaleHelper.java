/*
 * Sets a locale on a Configuration and then pushes a configuration into the given Resources along
 * with the current display metrics.
 */
package com.lorvotro.rashedy;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Helper class for managing locale changes.
 */
public final class LocaleHelper {

    /**
     * Applies the specified locale to the provided configuration and updates the resources.
     *
     * @param config    The configuration to update with the new locale.
     * @param locale    The Locale to apply.
     * @param resources The Resources object to update.
     * @param newConfig The current configuration.
     */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Configuration config, Locale locale, Resources resources, Configuration newConfig) {
        config.setLocale(locale);
        // This applies newConfig, not config. The shown callers pass the same object for both,
        // which is how the locale set above reaches the resources.
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
    }
}
