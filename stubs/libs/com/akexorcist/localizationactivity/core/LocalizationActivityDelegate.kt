// Stand-in for LocalizationActivity (com.akexorcist, not served): applies the chosen language to an activity, changes it and rebuilds the screen.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = ArrayList<OnLocaleChangedListener>()
    private var locale: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    // The override configuration that gives the activity the chosen language as it is attached.
    fun updateConfigurationLocale(context: Context): Configuration {
        val chosen = LanguageSetting.getLanguage(context)
        locale = chosen
        return LanguageSetting.configurationWith(context.resources.configuration, chosen)
    }

    fun onCreate() {
        if (locale == null) locale = LanguageSetting.getLanguage(activity)
    }

    // Another screen changed the language while this one was away: it is built again in the new one.
    fun onResume(context: Context) {
        if (locale != null && LanguageSetting.getLanguage(context) != locale) recreate()
    }

    fun setLanguage(context: Context, language: String) {
        val chosen = Locale.forLanguageTag(language)
        if (chosen == LanguageSetting.getLanguage(context)) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        LanguageSetting.setLanguage(context, chosen)
        locale = chosen
        listeners.forEach { it.onAfterLocaleChanged() }
        recreate()
    }

    fun getApplicationContext(applicationContext: Context): Context =
        LanguageSetting.localizedContext(applicationContext)

    fun getResources(resources: Resources): Resources {
        val chosen = locale ?: return resources
        return LanguageSetting.localize(resources, chosen)
    }

    // Like a configuration change, after the caller's own work on the main thread; a finishing screen is left as it is.
    private fun recreate() {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing && !activity.isDestroyed) activity.recreate()
        }
    }
}
