package com.ixvadex.ogero.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use a given locale, whatever the device's language is.
 */
class LanguageContextWrapper private constructor(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * The configuration takes the locale and its layout direction (right to left for Arabic).
         */
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LanguageContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
