/*
 * A single Robolectric test walks a list of name and inflate-lambda pairs. Each layout is inflated
 * with one shared themed inflater into its own new FrameLayout parent, and the test records any
 * RuntimeException as "name: exception" text instead of stopping. One assertion over the joined
 * text then reports every failing layout at once. The inflater is a private clone whose Factory2
 * turns each <fragment> tag into a FrameLayout, and that factory is set before any entry runs, so
 * every entry inflates through it.
 */
package com.elladex.smartrewards.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.elladex.smartrewards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every layout through its binding class's own static member, the one its screen calls,
 * under the app's theme: a view the binding looks up that is missing, or of another type, fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    /**
     * Builds the Pair that the test destructures into a name and an inflate call. The name only
     * labels a failure line. The lambda gets the inflater and a parent, and may ignore the parent,
     * as the entries written with "_" do.
     */
    private fun entry(name: String, inflate: (LayoutInflater, ViewGroup) -> ViewBinding) =
        name to inflate

    /**
     * Three call shapes appear. inflate(i) is the generated one-argument form, which inflates with
     * no parent. inflate(i, p, false) or inflate(i, p) passes the FrameLayout parent to the
     * generated inflate. bind(i.inflate(R.layout.x, p, false)) inflates the resource directly and
     * hands the view to the binding's static bind, which does the id lookups. Each entry calls the
     * same member as the screen that uses the layout, so the check runs through the same path.
     */
    private val bindings = listOf(
        entry("ActivityContentHighlights") { i, _ -> ActivityContentHighlightsBinding.inflate(i) },
        entry("ActivityPrivilegesDetail") { i, _ -> ActivityPrivilegesDetailBinding.inflate(i) },
        entry("ActivityPrivilegesHistoryDetail") { i, _ -> ActivityPrivilegesHistoryDetailBinding.inflate(i) },
        entry("ActivityProfileOtpactivity") { i, _ -> ActivityProfileOtpactivityBinding.inflate(i) },
        entry("ActivityRedeemOtpactivity") { i, _ -> ActivityRedeemOtpactivityBinding.inflate(i) },
        entry("ActivityScanner") { i, _ -> ActivityScannerBinding.inflate(i) },
        entry("FragmentBeginProfile") { i, p -> FragmentBeginProfileBinding.inflate(i, p, false) },
        entry("FragmentHome") { i, p -> FragmentHomeBinding.inflate(i, p, false) },
        entry("FragmentProfile") { i, p -> FragmentProfileBinding.inflate(i, p, false) },
        entry("LayoutHeaderWithBack") { i, p -> LayoutHeaderWithBackBinding.bind(i.inflate(R.layout.layout_header_with_back, p, false)) },
        entry("ActivityLogin") { i, _ -> ActivityLoginBinding.inflate(i) },
        entry("ActivityChooseLanguage") { i, _ -> ActivityChooseLanguageBinding.inflate(i) },
        entry("ActivityCoverPage") { i, _ -> ActivityCoverPageBinding.inflate(i) },
        entry("ActivityFindMember") { i, _ -> ActivityFindMemberBinding.inflate(i) },
        entry("ActivityHighlightsList") { i, _ -> ActivityHighlightsListBinding.inflate(i) },
        entry("ActivityMain") { i, _ -> ActivityMainBinding.inflate(i) },
        entry("ActivityOtpactivity") { i, _ -> ActivityOtpactivityBinding.inflate(i) },
        entry("ActivityPrivileges") { i, _ -> ActivityPrivilegesBinding.inflate(i) },
        entry("ActivityPrivilegesHistory") { i, _ -> ActivityPrivilegesHistoryBinding.inflate(i) },
        entry("ActivityProfile") { i, _ -> ActivityProfileBinding.inflate(i) },
        entry("ActivityProfileConfirmCard") { i, _ -> ActivityProfileConfirmCardBinding.inflate(i) },
        entry("ActivityRedemptionComplete") { i, _ -> ActivityRedemptionCompleteBinding.inflate(i) },
        entry("ActivityRegisterSuccessActvity") { i, _ -> ActivityRegisterSuccessActvityBinding.inflate(i) },
        entry("ActivitySearchList") { i, _ -> ActivitySearchListBinding.inflate(i) },
        entry("ActivitySearchView2") { i, _ -> ActivitySearchView2Binding.inflate(i) },
        entry("ActivitySearchView") { i, _ -> ActivitySearchViewBinding.inflate(i) },
        entry("ActivitySplashScreen") { i, _ -> ActivitySplashScreenBinding.inflate(i) },
        entry("ActivityTermAndCon") { i, _ -> ActivityTermAndConBinding.inflate(i) },
        entry("ActivityTutorial") { i, _ -> ActivityTutorialBinding.inflate(i) },
        entry("ActivityYesNoAddCard") { i, _ -> ActivityYesNoAddCardBinding.inflate(i) },
        entry("AlertAddCard") { i, p -> AlertAddCardBinding.inflate(i, p, false) },
        entry("AlertBottomSheetNoButton") { i, p -> AlertBottomSheetNoButtonBinding.inflate(i, p, false) },
        entry("AlertBottomSheetWithButton") { i, p -> AlertBottomSheetWithButtonBinding.inflate(i, p, false) },
        entry("AlertChangeCard") { i, p -> AlertChangeCardBinding.inflate(i, p, false) },
        entry("AlertDialogType1") { i, p -> AlertDialogType1Binding.bind(i.inflate(R.layout.alert_dialog_type_1, p, false)) },
        entry("AlertLogout") { i, p -> AlertLogoutBinding.bind(i.inflate(R.layout.alert_logout, p, false)) },
        entry("AlertRedeem") { i, p -> AlertRedeemBinding.bind(i.inflate(R.layout.alert_redeem, p, false)) },
        entry("AppBarMain") { i, p -> AppBarMainBinding.bind(i.inflate(R.layout.app_bar_main, p, false)) },
        entry("BottomSheetLayout") { i, p -> BottomSheetLayoutBinding.inflate(i, p) },
        entry("FragmentContact") { i, p -> FragmentContactBinding.inflate(i, p, false) },
        entry("FragmentCustomDialogBanner") { i, p -> FragmentCustomDialogBannerBinding.inflate(i, p, false) },
        entry("FragmentDeleteAccount") { i, p -> FragmentDeleteAccountBinding.bind(i.inflate(R.layout.fragment_delete_account, p, false)) },
        entry("FragmentHighlightsList") { i, p -> FragmentHighlightsListBinding.inflate(i, p, false) },
        entry("FragmentListItem") { i, p -> FragmentListItemBinding.inflate(i, p, false) },
        entry("FragmentPrivilegesConfirm") { i, p -> FragmentPrivilegesConfirmBinding.inflate(i, p, false) },
        entry("FragmentPrivilegesCoupon") { i, p -> FragmentPrivilegesCouponBinding.inflate(i, p, false) },
        entry("FragmentPrivilegesDetailConfirm") { i, p -> FragmentPrivilegesDetailConfirmBinding.inflate(i, p, false) },
        entry("FragmentPrivilegesExpireCoupon") { i, p -> FragmentPrivilegesExpireCouponBinding.inflate(i, p, false) },
        entry("FragmentPrivilegesTabLayout") { i, p -> FragmentPrivilegesTabLayoutBinding.bind(i.inflate(R.layout.fragment_privileges_tab_layout, p, false)) },
        entry("FragmentRedemptionConfirm") { i, p -> FragmentRedemptionConfirmBinding.inflate(i, p, false) },
        entry("FragmentRegisterSuccess") { i, p -> FragmentRegisterSuccessBinding.inflate(i, p, false) },
        entry("FragmentSetting") { i, p -> FragmentSettingBinding.inflate(i, p, false) },
        entry("FragmentSuccessMessage") { i, p -> FragmentSuccessMessageBinding.inflate(i, p, false) },
        entry("FragmentUnsuccessRegister") { i, p -> FragmentUnsuccessRegisterBinding.inflate(i, p, false) },
        entry("FragmentUpdateVersion2") { i, p -> FragmentUpdateVersion2Binding.inflate(i, p, false) },
        entry("FragmentUpdateVersion") { i, p -> FragmentUpdateVersionBinding.inflate(i, p, false) },
        entry("FragmentYesNoAddCard") { i, p -> FragmentYesNoAddCardBinding.inflate(i, p, false) },
        entry("LayoutHeader") { i, p -> LayoutHeaderBinding.bind(i.inflate(R.layout.layout_header, p, false)) },
        entry("LayoutHeaderNomalWithBack") { i, p -> LayoutHeaderNomalWithBackBinding.bind(i.inflate(R.layout.layout_header_nomal_with_back, p, false)) },
        entry("LayoutHeaderNormal2") { i, p -> LayoutHeaderNormal2Binding.bind(i.inflate(R.layout.layout_header_normal2, p, false)) },
        entry("LayoutHeaderNormal") { i, p -> LayoutHeaderNormalBinding.bind(i.inflate(R.layout.layout_header_normal, p, false)) },
        entry("LayoutHeaderNormalGreen") { i, p -> LayoutHeaderNormalGreenBinding.bind(i.inflate(R.layout.layout_header_normal_green, p, false)) },
        entry("LayoutHeaderPrivList") { i, p -> LayoutHeaderPrivListBinding.bind(i.inflate(R.layout.layout_header_priv_list, p, false)) },
        entry("LayoutHeaderWithBackWhite") { i, p -> LayoutHeaderWithBackWhiteBinding.bind(i.inflate(R.layout.layout_header_with_back_white, p, false)) },
        entry("RowCoverpageListItem") { i, p -> RowCoverpageListItemBinding.inflate(i, p, false) },
        entry("RowHighlightItemAtSearch") { i, p -> RowHighlightItemAtSearchBinding.inflate(i, p, false) },
        entry("RowHighlightItem") { i, p -> RowHighlightItemBinding.inflate(i, p) },
        entry("RowHighlightsListItem") { i, p -> RowHighlightsListItemBinding.bind(i.inflate(R.layout.row_highlights_list_item, p, false)) },
        entry("RowPrivilegesHistoryItem") { i, p -> RowPrivilegesHistoryItemBinding.inflate(i, p, false) },
        entry("RowPrivilegesHistoryItemHorizontal") { i, p -> RowPrivilegesHistoryItemHorizontalBinding.inflate(i, p, false) },
        entry("RowPrivilegesItem") { i, p -> RowPrivilegesItemBinding.bind(i.inflate(R.layout.row_privileges_item, p, false)) },
        entry("RowPrivilegesListItem") { i, p -> RowPrivilegesListItemBinding.bind(i.inflate(R.layout.row_privileges_list_item, p, false)) },
        entry("RowPrivilegesPolicyItem") { i, p -> RowPrivilegesPolicyItemBinding.inflate(i, p, false) },
        entry("RowSearchListItem") { i, p -> RowSearchListItemBinding.bind(i.inflate(R.layout.row_search_list_item, p, false)) },
        entry("RowSearchPrivilegesItem") { i, p -> RowSearchPrivilegesItemBinding.inflate(i, p) },
        entry("RowSearchRecentItem") { i, p -> RowSearchRecentItemBinding.inflate(i, p, false) },
        entry("SlideContainerItem") { i, p -> SlideContainerItemBinding.bind(i.inflate(R.layout.slide_container_item, p, false)) },
    )

    @Test
    fun everyLayoutMatchesItsBinding() {
        // Wraps the application in AppTheme, so every layout resolves its theme attributes against
        // that style rather than against the bare Application context's theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // cloneInContext gives this test its own inflater bound to the themed context. The
        // Factory2 set below then stays on this copy, and an inflater accepts a factory only once,
        // throwing IllegalStateException on a second set.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // A <fragment> tag (MainActivity's NavHost) needs a FragmentActivity to host it; here a
        // frame with the same id stands in for it.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            // The FrameLayout is built from the tag's attrs, so the <fragment>'s android:id and
            // layout attributes carry over to it. Returning null for every other tag lets the
            // inflater create those views its usual way.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (name == "fragment") FrameLayout(context, attrs) else null

            // The older Factory overload routes to the Factory2 one with no parent, so both entry
            // points give the same view for a tag.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) =
                onCreateView(null, name, context, attrs)
        }
        // mapNotNull keeps only the entries that failed. A fresh parent per entry means no root is
        // ever added to a parent that an earlier entry already filled.
        val failures = bindings.mapNotNull { (name, inflate) ->
            val parent = FrameLayout(context)
            // Each expected failure is a RuntimeException. A generated bind throws
            // NullPointerException for a missing required id, a view of another type throws
            // ClassCastException at its cast, and bad XML or an unresolvable attribute surfaces as
            // InflateException. Catching them here lets the loop go on to the remaining layouts.
            try {
                // addView throws IllegalStateException when the root already has a parent, so this
                // line also fails an entry whose root came back attached elsewhere.
                parent.addView(inflate(inflater, parent).root)
                // null marks success, and mapNotNull drops it.
                null
            } catch (e: RuntimeException) {
                "$name: $e"
            }
        }
        // Comparing with "" rather than asserting the list is empty puts every failure in the
        // assertion message, one per line. For example, two broken layouts give: expected "" but
        // was "AlertRedeem: …\nRowPrivilegesItem: …".
        assertEquals("", failures.joinToString("\n"))
    }
}
