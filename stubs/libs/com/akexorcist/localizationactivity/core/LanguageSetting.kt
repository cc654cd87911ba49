// Stand-in for LocalizationActivity (com.akexorcist, not served): the chosen language, kept in SharedPreferences, and applied to configurations.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

internal object LanguageSetting {
    private const val PREFERENCES = "localization_activity"
    private const val KEY_LANGUAGE = "language"

    fun getLanguage(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        return if (tag == null) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    fun setDefaultLanguage(context: Context, locale: Locale) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (!preferences.contains(KEY_LANGUAGE)) setLanguage(context, locale)
    }

    fun localeOf(configuration: Configuration): Locale = configuration.locales[0]

    // A copy of the given configuration that carries the locale.
    fun configurationWith(configuration: Configuration, locale: Locale): Configuration {
        val localized = Configuration(configuration)
        localized.setLocale(locale)
        return localized
    }

    // The resources themselves, brought to the locale where they show another one.
    fun localize(resources: Resources, locale: Locale): Resources {
        if (localeOf(resources.configuration) != locale) {
            resources.updateConfiguration(configurationWith(resources.configuration, locale), resources.displayMetrics)
        }
        return resources
    }

    // The context itself (an application context stays one), its resources in the chosen language.
    fun localizedContext(context: Context): Context {
        localize(context.resources, getLanguage(context))
        return context
    }
}
