/*
 * Sets up the app process: every context and resource lookup goes through
 * LocalizationApplicationDelegate, with English as the default language. In onCreate it loads the
 * preference helper and the saved login values, then starts Firebase and Koin with the database,
 * app and network modules. The companion holds mutable state for the whole process that screens
 * share: the preference helper, the current UserModel, privilege, history and cover-page lists,
 * and display flags. It also builds request header maps with fresh random ids.
 * saveCMFCustomerModel turns a customer lookup result into the current UserModel and stores its
 * key fields in preferences.
 */
package com.elladex.smartrewards

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.B2CUserInfoModel
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.GetMasterMemberModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.module.appDatabase
import com.elladex.smartrewards.module.appModule
import com.elladex.smartrewards.module.networkModule
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.PreferenceManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.security.SecureRandom
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * One delegate instance serves all the overrides below, so the language set here is the one the
 * context, the resources and configuration changes all use.
 */
class MyApplication : Application() {
    private val localizationDelegate = LocalizationApplicationDelegate()

    /**
     * The default language is registered before the base context is wrapped, so the wrapped
     * context already carries a locale when the framework attaches it.
     */
    override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(base, Locale.ENGLISH)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    /**
     * Both lookups are routed through the delegate, so code that uses the application context or
     * its Resources sees the chosen language and not the device locale.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getLocalizedContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(baseContext, super.getResources())
    }

    /**
     * After the system applies a new configuration, the delegate sets the app's locale again so a
     * device locale change does not replace it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        // prefHelper must be assigned first, because the next lines and every companion accessor
        // read it, and a lateinit read before assignment throws
        // UninitializedPropertyAccessException.
        prefHelper = PreferenceManager(this)
        userModel = UserModel()
        GetMasterMemberModel()
        // The cast is needed because loginType and b2cAccessToken are read through the concrete
        // PreferenceManager. These fields are filled once here from what was saved in an earlier
        // session.
        XAuthenType = (prefHelper as PreferenceManager).loginType
        accessToken = (prefHelper as PreferenceManager).b2cAccessToken

        // Firebase from the app's own options (res/values/firebase.xml); a no-op where its init
        // provider already ran.
        FirebaseApp.initializeApp(this)

        // Koin starts last, after the preferences are ready. Lookups such as
        // MainViewModelInitializer's getViewModel only work once this block has run.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MyApplication)
            modules(listOf(appDatabase, appModule, networkModule))
        }
    }

    companion object {
        /**
         * These lateinit fields have no default. prefHelper and userModel are set in onCreate, and
         * privHisModel and policiesList must be assigned elsewhere before anyone reads them.
         */
        lateinit var prefHelper: IPreferenceHelper
        lateinit var userModel: UserModel
        var XAuthenType: String = ""
        var accessToken: String = ""
        var isCheckUpdate: Boolean = false
        var masterPrivilegesModel: List<ApiPrivilegesModel.ResultData>? = null
        var privilegesSearchByLang: List<ApiPrivilegesModel.ResultData>? = null
        var privilegesHighlightByLang: List<ApiPrivilegesModel.ResultData>? = null
        lateinit var privHisModel: ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>
        var privilegesHistoryListModel: List<PrivilegesHistoryDynamicModel.ResultData>? = null

        var coverPageListModel: List<CoverPageModel.ResultData> = ArrayList()
        var coverPageListModelDetail: List<CoverPageModel.ResultData> = ArrayList()
        lateinit var policiesList: List<PoliciesModel.ResultData>
        var recyclerPositionPrivileges = 0
        var isShowBanner = false
        var isPrivilegesCountDisplay: String = ""
        var sumPointModel: GetPointCardModel = GetPointCardModel()
        var detailPrivilege: ApiPrivilegesModel.ResultData = ApiPrivilegesModel.ResultData()

        // Result codes that screens send back to the privilege detail page.
        const val REQUEST_SIGN_UP = 1001
        const val REQUEST_PRIVILEGE_REDEEM = 1002
        const val REQUEST_ALL_COUPONS = 1003
        const val FLAG_FOR_OTP_VERIFY = 1004

        /**
         * The map is rebuilt on every read, so each request gets new ids. x-rtid and x-tid come
         * from separate genXTid calls and so differ from each other.
         */
        val headerMap: Map<String, String>
            get() {
                val headerMap: MutableMap<String, String> = LinkedHashMap()
                headerMap["x-rtid"] = genXTid()
                headerMap["x-tid"] = genXTid()
                headerMap["x-session-id"] = genSessionId()
                return headerMap
            }
        /**
         * The stored JSON is parsed again on each access, so every read returns a new object. The
         * type is nullable because Gson yields null for a null or empty string.
         */
        val b2cUserInfo: B2CUserInfoModel?
            get() {
                return Gson().fromJson(prefHelper.jsonB2cUserInfo, B2CUserInfoModel::class.java)
            }

        // "AND-" + yyMMdd date + random alphanumeric suffix, 18 characters after the prefix
        fun genXTid(): String {
            val sdf = SimpleDateFormat("yyMMdd")
            val YYMMDD = sdf.format(Date())
            val length = 18
            val chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

            val rnd = SecureRandom()
            // With the 6-character date, the suffix is 18 - 6 = 12 random characters from the
            // 62-character alphabet.
            val strSuffix = StringBuilder(length - YYMMDD.length)
            var i = 0
            while (i < (length - YYMMDD.length)) {
                strSuffix.append(chars[rnd.nextInt(chars.length)])
                i++
            }
            return "AND-$YYMMDD${strSuffix}"
        }

        /**
         * The parameters shadow the companion fields of the same names, so the caller's values are
         * used, not the ones loaded in onCreate.
         */
        fun getHeaderMap2(
            XAuthenType: String,
            accessToken: String
        ): Map<String, String> {
            val headerMap: MutableMap<String, String> = LinkedHashMap()
            headerMap["x-rtid"] = genXTid()
            headerMap["x-tid"] = genXTid()
            headerMap["x-session-id"] = genSessionId()
            headerMap["X-Authen-Type"] = XAuthenType
            // The token is sent as "bearer " followed by the raw token, so an empty token still
            // produces the header, with only the prefix.
            headerMap["Authorization"] = "bearer $accessToken"
            return headerMap
        }

        /**
         * Produces 20 characters, each drawn independently by SecureRandom from the same
         * 62-character alphabet that genXTid uses.
         */
        fun genSessionId(): String {
            val length = 20
            val chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val rnd = SecureRandom()
            val sb = StringBuilder(length)
            var i = 0
            while (i < 20) {
                sb.append(chars[rnd.nextInt(chars.length)])
                i++
            }
            return sb.toString()
        }

        val myAppLanguage: String get() = prefHelper.myAppLanguage

        /**
         * Only the first ResultData is used, so an empty resultData list throws
         * IndexOutOfBoundsException before any state changes.
         */
        fun saveCMFCustomerModel(
            resultData: CMFCustomerModel
        ) {
            val model = UserModel()
            val fromCMFCustomer: UserModel = model
            val data: CMFCustomerModel.ResultData = resultData.resultData[0]
            fromCMFCustomer.barFlag = data.barFlag
            fromCMFCustomer.birthdate = data.birthdate
            fromCMFCustomer.createdDate = data.createdDate
            fromCMFCustomer.customerId = data.customerId
            fromCMFCustomer.emailAddress = data.emailAddress
            fromCMFCustomer.enterpriseId = data.enterpriseId
            fromCMFCustomer.firstName = data.firstName
            fromCMFCustomer.gender = data.gender
            fromCMFCustomer.lastName = data.lastName
            fromCMFCustomer.mobile = data.mobile
            fromCMFCustomer.updatedDate = data.updatedDate
            fromCMFCustomer.userId = data.userId
            fromCMFCustomer.userType = data.userType
            fromCMFCustomer.userVerfication = data.userVerfication
            fromCMFCustomer.profileImageSrc = data.profileImageSrc
            // A null profileImageSrc throws here. An empty one is replaced with "social".
            if (fromCMFCustomer.profileImageSrc!!.isEmpty()) {
                fromCMFCustomer.profileImageSrc = "social"
            }
            fromCMFCustomer.profileImageUrl = data.profileImageUrl
            // Only the first address is copied. When the list is null or empty, address keeps
            // UserModel's default.
            if (data.address != null && !data.address!!.isEmpty()) {
                fromCMFCustomer.address = listOf(UserModel.Address(
                    data.address!![0].addressId,
                    data.address[0].addressType,
                    data.address[0].addressInfo,
                    data.address[0].postcode,
                    data.address[0].defaultFlag,
                    data.address[0].updatedDate,
                    data.address[0].createdDate
                ))
            }
            // Like address, only the first member link is carried over, and a null or empty list
            // leaves the default.
            if (data.memberLink != null && !data.memberLink!!.isEmpty()) {
                fromCMFCustomer.memberLink = listOf(UserModel.MemberLink(
                    data.memberLink!![0].memberLinkId,
                    data.memberLink!![0].memberId,
                    data.memberLink!![0].memberCardId,
                    data.memberLink!![0].activeStartDate,
                    data.memberLink!![0].activeEndDate,
                    data.memberLink!![0].createdBy,
                    data.memberLink!![0].updatedBy,
                    data.memberLink!![0].createdDate,
                    data.memberLink!![0].updatedDate
                ))
            }
            // model, fromCMFCustomer and userModel are the same object, so the fields filled above
            // are the ones that become the shared userModel. That replaces the previous user
            // entirely.
            val userModel: UserModel = model
            this.userModel = userModel
            prefHelper.email = userModel.emailAddress
            this.userModel.customerId = resultData.resultData[0].customerId
            // The login type, user id and customer id are written to preferences so they survive
            // the process; for example, onCreate reads loginType back into XAuthenType on the next
            // launch.
            prefHelper.loginType = this.userModel.userType
            prefHelper.setUserId(this.userModel.userId)
            prefHelper.customerId = this.userModel.customerId
        }
    }
}
