// Stand-in for LocalizationActivity (com.akexorcist, not served): told before and after the app language changes.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
