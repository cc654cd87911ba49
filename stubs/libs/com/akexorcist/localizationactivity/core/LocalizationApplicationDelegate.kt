// Stand-in for LocalizationActivity (com.akexorcist, not served): keeps the application's contexts and resources in the chosen language.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Resources
import java.util.Locale

class LocalizationApplicationDelegate {
    fun setDefaultLanguage(context: Context, locale: Locale) {
        LanguageSetting.setDefaultLanguage(context, locale)
    }

    fun attachBaseContext(context: Context): Context = LanguageSetting.localizedContext(context)

    fun getLocalizedContext(context: Context): Context = LanguageSetting.localizedContext(context)

    fun getResources(context: Context, resources: Resources): Resources =
        LanguageSetting.localize(resources, LanguageSetting.getLanguage(context))

    // The system configuration replaced the locale: the chosen one is applied again over it.
    fun onConfigurationChanged(context: Context) {
        LanguageSetting.localizedContext(context)
    }
}
