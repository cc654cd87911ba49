package com.elladex.smartrewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.elladex.smartrewards.data.model.B2CUserInfoModel
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import org.koin.core.context.GlobalContext
import standin.backend.BackendStandIn

/**
 * Runs the app as its host would: the backend stand-in on this machine, the app pointed at it by
 * the base-URL setting, activities started as Android starts them, the main looper idled while
 * the Rx work finishes on the io scheduler.
 */
object AppHost {
    private var server: BackendStandIn? = null
    private var serverOf: Application? = null

    /** The backend stand-in for this test's app: started afresh, from its seed, for each app. */
    val backend: BackendStandIn
        get() {
            val app = RuntimeEnvironment.getApplication()
            if (serverOf !== app) {
                server?.stop()
                server = BackendStandIn.start(0).also { System.setProperty("smartrewards.baseUrl", it.baseUrl()) }
                serverOf = app
            }
            return server!!
        }

    /**
     * A member the stand-in knows (optionally holding [card]), signed in on this device as an
     * earlier sign-in left it: tokens from the token service and the app's stored login. Returns
     * the customerId.
     */
    fun signInMember(login: String, firstName: String, lastName: String, mobile: String, card: String? = null): String {
        val customerId = backend.addCustomer(login, firstName, lastName, mobile)
        card?.let { backend.linkCard(customerId, it) }
        val code = backend.issueSignInCode(login).substringAfter("code=").substringBefore("&")
        val tokens = GlobalContext.get().get<BESmartLaoTleUseCase>().requestGetTokenB2c(code).blockingFirst().resultData
        MyApplication.prefHelper.apply {
            loginType = if (login.contains("@")) "email" else "msisdn"
            this.customerId = customerId
            b2cAccessToken = tokens.accessToken
            refreshTokenB2c = tokens.refreshToken
            jsonB2cUserInfo = Gson().toJson(tokens.userInfo.run { B2CUserInfoModel(email, id, name, picture) })
        }
        return customerId
    }

    /** Idles the main looper until [done] holds (or fails after [timeoutMs]). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Creates and shows an activity from its intent, as Android does. */
    fun <T : Activity> start(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /** The activities this test started, ended by [close]. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** The controller of a started activity, to take it through the lifecycle as Android does. */
    fun controller(activity: Activity) = started.last { it.get() === activity }

    /**
     * Ends the activities this test started, as Android does when their task goes, so that no
     * late answer reaches their screens during a later test.
     */
    fun close() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    /** Recreates a started activity as a rotation does; returns the new instance. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = controller(activity).recreate().get() as T

    /** The launcher activity of the manifest. */
    fun <T : Activity> launch(): T {
        val app = RuntimeEnvironment.getApplication()
        backend
        // Android creates the manifest's content providers at start; Robolectric leaves that to
        // the host.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // A new process has no lists yet; the sandbox keeps MyApplication's statics from an earlier test's
        // app, so a wait on them would hold before this start's own lists arrive.
        MyApplication.privilegesSearchByLang = null
        MyApplication.privilegesHighlightByLang = null
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Waits for the next activity the app starts, and starts it. */
    fun <T : Activity> next(timeoutMs: Long = 10_000): T {
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs) { intent = instrumentation.nextStartedActivity; intent != null }
        return start(intent!!)
    }

    /** The texts a person sees: the activity's window and any dialog fragment showing over it. */
    fun visibleTexts(activity: Activity): List<String> {
        val roots = mutableListOf(activity.window.decorView)
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager).forEach { d ->
            d.dialog?.window?.decorView?.let { roots.add(it) }
        }
        return roots.flatMap { texts(it) }
    }

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
            dialogs(it.childFragmentManager)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The next activity of type [T] that the app starts, passing over the others it started before it (tutorials...). */
inline fun <reified T : Activity> AppHost.nextOf(): T = start(nextIntent<T>())

/** The intent of the next activity of type [T] (and [also]) that the app starts; the others before it are passed over. */
inline fun <reified T : Activity> AppHost.nextIntent(crossinline also: (Intent) -> Boolean = { true }): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent? = null
    waitUntil {
        while (intent == null) intent = (app.nextStartedActivity ?: break).takeIf { it.component?.className == T::class.java.name && also(it) }
        intent != null
    }
    return intent!!
}

/** Hands a finished activity's result back to the activity that started it for a result, as Android does. */
fun AppHost.returnResult(child: Activity, parent: Activity) {
    waitUntil { child.isFinishing }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** The stand-in's record of a customer as the app reads it (getProfileByCustomerId), or null when it has none. */
fun AppHost.customer(customerId: String): com.elladex.smartrewards.data.model.CMFCustomerModel.ResultData? = runCatching {
    GlobalContext.get().get<BESmartLaoTleUseCase>().requestGetProfileByCustomerID(emptyMap(), customerId).blockingFirst()
        .resultData.firstOrNull()
}.getOrNull()

/** Removes a customer from the stand-in as deleteUser does, freeing its cards for later tests (the stand-in outlives a test). */
fun AppHost.forget(customerId: String) {
    runCatching {
        GlobalContext.get().get<BESmartLaoTleUseCase>().requestDeleteAccount(emptyMap(),
            com.elladex.smartrewards.data.model.RequestDeleteAccountBody(customerId)).blockingFirst()
    }
}

/** The drawer's Profile entry on the main screen: the member's profile page in the NavHost. */
fun AppHost.openProfilePage(main: MainActivity): com.elladex.smartrewards.ui.profile.BeginProfileFragment {
    main.findViewById<View>(R.id.tvProfilePage).performClick()
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as androidx.navigation.fragment.NavHostFragment
    waitUntil { host.childFragmentManager.primaryNavigationFragment is com.elladex.smartrewards.ui.profile.BeginProfileFragment }
    return host.childFragmentManager.primaryNavigationFragment as com.elladex.smartrewards.ui.profile.BeginProfileFragment
}
