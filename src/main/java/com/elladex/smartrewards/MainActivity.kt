/*
 * Hosts the app's drawer and toolbar around a navigation host, applies a stored locale through a
 * localization delegate, and keeps a set of drawer text entries whose colour follows the current
 * screen. The locale is wrapped in attachBaseContext, before onCreate runs. onCreate then inflates
 * the binding, wires the NavController, its destination listeners and the click handlers, and
 * subscribes to the ViewModel's LiveData. Users whose type is not "device" and who have at least
 * one member link get a point-card request in both onCreate and onResume. Views are read only
 * after the binding is inflated, and the NavController is assigned before any listener that uses
 * it is registered.
 */
package com.elladex.smartrewards

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.elladex.smartrewards.databinding.ActivityMainBinding
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.PreferenceManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), OnLocaleChangedListener, NavigationView.OnNavigationItemSelectedListener {

    companion object {
        /**
         * Used as the tag for every log call in this activity.
         */
        val TAG = MainActivity::class.qualifiedName
    }

    /**
     * Created with the activity instance because attachBaseContext, which runs before onCreate,
     * already needs it.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)
    private lateinit var navView: NavigationView
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var prefHelper: IPreferenceHelper
    /**
     * Resolved lazily through Koin on first access, so the ViewModel is only built once onCreate
     * reaches requestGetPointCard or the first observe call.
     */
    val mainViewModel: MainViewModel by viewModel()

    override fun attachBaseContext(newBase: Context) {
        // The locale-adjusted configuration is applied before the base context is attached, so
        // resources created afterwards use the stored locale rather than the system one.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the log lines below read loginType and email, since a lateinit
        // read before assignment throws.
        prefHelper = PreferenceManager(this)

        Log.e(TAG, "onCreate: ${prefHelper.loginType}")
        Log.e(TAG, "onCreate:userType ${MyApplication.userModel.userType}")
        Log.e(TAG, "onCreate:userId ${MyApplication.userModel.userId}")
        Log.e(TAG, "onCreate:getEmail -> ${prefHelper.email}" )
        Log.e(TAG, "onCreate:getLoginType -> ${prefHelper.loginType}" )

        // Inflated before setUerNameAtMenu and any setButtonColor call, because both read views
        // from this lateinit binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)



        binding.appBarMain.iconMemberCard.setOnClickListener(MainActivityClickListener8)
        binding.appBarMain.iconNotification.setOnClickListener(MainActivityClickListener9)
        // Sets the highlight itself before navigating, because the destination listener below has
        // no case for the privileges destination.
        binding.appBarMain.iconPrivilege.setOnClickListener {
            setButtonColor("privileges")
            navController.navigate(R.id.nav_privileges_tab_layout_frag,null,null);
        }

        val drawerLayout: DrawerLayout = binding.drawerLayout
        navView = binding.navView
        setUerNameAtMenu()
        // Assigned before the destination listeners are added and before any redirect navigation,
        // all of which go through this controller.
        navController = findNavController(R.id.nav_host_fragment_content_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelDestinationSet: Set<Int> = setOf(
            R.id.nav_home,
            R.id.nav_profile,
            R.id.nav_highlights,
            R.id.nav_privileges_tab_layout_frag,
            R.id.nav_contact,
            R.id.nav_setting)
        // Because a drawer layout is passed, these six destinations show the drawer icon in the
        // toolbar and every other destination shows an up arrow.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationSet, drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        this.navView.setupWithNavController(navController)

        // NavigationView holds a single item listener, so this replaces the one set by
        // setupWithNavController just above; drawer menu taps then reach onNavigationItemSelected
        // instead of navigating.
        this.navView.setNavigationItemSelectedListener(this)



        // Maps a destination to a highlight key. "notification" matches no branch in
        // setButtonColor, so the colours stay unchanged. Highlights, privileges and setting reach
        // the else branch and only log.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id){
                R.id.nav_home -> setButtonColor("home")
                R.id.nav_notification -> setButtonColor("notification")
                R.id.nav_profile -> setButtonColor("profile")
                R.id.nav_contact -> setButtonColor("contact")

                else ->Log.e(TAG, "onCreate: else")
            }
        }
        navController.addOnDestinationChangedListener(MainActivityDestinationChangedListener(this))


        // Get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener(MainActivityExternalSyntheticLambda15(this, 0))

        Firebase.analytics.logEvent("OpenApp", null)



        // A missing extra becomes an empty string, which matches neither branch, so the start
        // destination is kept. For example, "profile" opens the profile screen with FLAG_FROM set
        // to "navigation".
        val redirectTo =  intent.getStringExtra("REDIRECT_TO")?:""
        Log.e(TAG, "onCreate: redirectTo ---------------------------------- $redirectTo" )
        if (redirectTo == "profile"){
            val flag = "navigation"
            val bundle = bundleOf("FLAG_FROM" to flag)
            navController.navigate(R.id.nav_profile,bundle,null);
        }else if (redirectTo=="setting"){
            navController.navigate(R.id.nav_setting,null,null);
        }

        val headerView =   binding.navView.getHeaderView(0)
        // Tapping the drawer header opens settings and closes the drawer, without changing the
        // highlight directly.
        headerView.setOnClickListener {
            navController.navigate(R.id.nav_setting, null,null);
            binding.drawerLayout.closeDrawer(GravityCompat.START)

        }

        // Each custom drawer entry highlights itself, navigates and then closes the drawer, so the
        // colour is right even for destinations the listener does not map.
        binding.tvHomePage.setOnClickListener{
            setButtonColor("home")
            navController.navigate(R.id.nav_home, null,null);
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.tvProfilePage.setOnClickListener(MainActivityExternalSyntheticLambda2(this, 0))
        binding.tvHighlightPage.setOnClickListener(MainActivityClickListener6(this, 0))
        binding.tvPrivilegesPage.setOnClickListener(MainActivityClickListener5(this, 0))
        binding.tvContactPage.setOnClickListener(MainActivityExternalSyntheticLambda3(this, 0))
        binding.tvSettingPage.setOnClickListener(MainActivityClickListener4(this, 0))


        // Get data
        if(MyApplication.userModel.userType != "device"){
            // Only the first linked card is requested, and the non-empty check is what makes index
            // 0 valid. Device users and users without links skip the request.
            if (MyApplication.userModel.memberLink.isNullOrEmpty()==false){
                val memberLinkItem = MyApplication.userModel.memberLink[0]
                mainViewModel.requestGetPointCard(memberLinkItem.memberCardId)
            }
        }
        mainViewModel.loadingDataState.observe(this) {
        }
        mainViewModel.responseError.observe(this, MainActivityCallback(this, 0)::onChanged)
        // Any error first hides the loading dialog. A result code equal to ERROR_401 shows the
        // localized description and asks the ViewModel to unlink the card. An exception thrown
        // inside is passed to ExceptionHandler.headerHandler together with the result code.
        mainViewModel.responseError.observe(this) { error ->
            LoadingDialog.hideLoading()
            try {
                // Update UI component
                if (error?.resultCode == ERROR_401){
                    Toast.makeText(this@MainActivity,error.handleErrorMessageByLang.description, Toast.LENGTH_SHORT).show()
                    mainViewModel.unlinkCard(error)

                }

            } catch (ex: Exception) {
                ExceptionHandler.headerHandler(ex, error?.resultCode)
            }
        }

        // Makes the point layout visible before handing the model on. If the update throws, the
        // model's result code goes to the exception handler.
        mainViewModel.pointCardModel.observe(this) { point->
            LoadingDialog.hideLoading()
            try {
                // Update UI component
                binding.appBarMain.layoutPoint.visibility = View.VISIBLE
                MainActivityLambda11(this@MainActivity, 0).onChanged(point)

            } catch (ex: Exception) {
                ExceptionHandler.headerHandler(ex, point.resultCode)
            }
        }


        mainViewModel.admdLogout.observe(this) {
        }

    }

    /**
     * Refreshes the name and the point card every time the activity returns to the foreground. On
     * first start, onCreate and onResume both run, so the card is requested twice.
     */
    override fun onResume() {
        super.onResume()

        localizationDelegate.onResume(this)

        setUerNameAtMenu()
        if(MyApplication.userModel.userType != "device"){
            if (MyApplication.userModel.memberLink.isNullOrEmpty()==false){
                val memberLinkItem = MyApplication.userModel.memberLink[0]
                mainViewModel.requestGetPointCard(memberLinkItem.memberCardId)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Looks the controller up again by host id. On a top-level destination, navigateUp with this
     * configuration opens the drawer. When it does nothing, the superclass handles the up action.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Passed through the delegate so that code using the application context resolves strings in
     * the selected locale.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    /**
     * Every resource lookup in this activity goes through the delegate, which keeps getString
     * calls such as the one in setUerNameAtMenu in the chosen language.
     */
    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }

    /**
     * Returning true marks the tapped item as selected without navigating; navigation happens only
     * through the custom drawer entries and the header.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.e(TAG, "onNavigationItemSelected: (item: MenuItem) -> ${item}" )

        return true
    }

    /**
     * For a known key, exactly one of the six drawer entries gets Primary_500 and the other five
     * get Black_500. Any other key, such as "notification", leaves every colour as it was.
     */
    fun setButtonColor(selectedFrag: String){
        when (selectedFrag){
            "home" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
            }
            "profile" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
            }
            "highlights" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
            }
            "privileges" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
            }
            "contact" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));

            }
            "setting" ->{
                binding.tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvProfilePage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvHighlightPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvPrivilegesPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvContactPage.setTextColor(ContextCompat.getColor(this, R.color.Black_500));
                binding.tvSettingPage.setTextColor(ContextCompat.getColor(this, R.color.Primary_500));
            }

        }
    }

    /**
     * For a non-device user with first name "A" and last name "B", tvProfileName shows "/ A B".
     * The member-card icon and point layout are shown only when a member link exists. For device
     * users the icon is made INVISIBLE, which keeps its space in the toolbar.
     */
    fun setUerNameAtMenu(){
        // Get data
        if(MyApplication.userModel.userType != "device"){
            val userName = "/ ${MyApplication.userModel.firstName} ${MyApplication.userModel.lastName}"
            val pageTitle = getString(R.string.menu_profile)
            String.format(pageTitle,userName)
            binding.tvProfileName.text = userName

            if (MyApplication.userModel.memberLink.isNullOrEmpty()==false){
                binding.appBarMain.iconMemberCard.visibility = View.VISIBLE
                binding.appBarMain.layoutPoint.visibility = View.VISIBLE
            }

        }else{
            binding.appBarMain.iconMemberCard.visibility = View.INVISIBLE
        }
    }
}
