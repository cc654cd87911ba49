/*
 * Routes a View click to one of several screen handlers. The handler is picked by classId and
 * works on target, which it casts to the matching screen class. One listener class can be shared
 * across the main drawer, card lookup, profile, search list and tutorial screens. Each screen
 * creates its own instance with its own id. Nothing checks that the pair matches, so a wrong
 * target type throws ClassCastException at click time.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.NavDestination
import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.addcard.FindMemberViewModelPointCardErrorConsumer
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared click listener; [classId] selects which screen's handler runs on [target].
 */
class MainActivityClickListener4(private val target: Any, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any classId other than 0 to 3 falls through to the tutorial branch, so an unknown id
        // fails only if target is not a TutorialActivity.
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_setting ")
                Log.e("MainActivities", activity.supportFragmentManager.backStackEntryCount.toString())
                activity.setButtonColor("setting")
                val currentDestination: NavDestination? = activity.navController.currentBackStackEntry?.destination
                // On the "Home" destination, settings is pushed on top of it. Anywhere else, the
                // current destination is popped first so settings replaces it instead of stacking
                // on it. The !! needs a current back-stack entry and throws NullPointerException
                // without one.
                if (currentDestination!!.label.toString() == "Home") {
                    activity.navController.navigate(R.id.nav_setting, null, null)
                } else {
                    activity.navController.popBackStack()
                    activity.navController.navigate(R.id.nav_setting, null, null)
                }
                activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            1 -> {
                val activity = target as FindMemberActivity
                val mViewModel = activity.mViewModel
                // The card number is passed exactly as typed, with no trimming or empty check in
                // this branch.
                val cardNumber = activity.binding.edtCardNumber.text.toString()
                // Loading is switched on before the request starts; nothing in this branch
                // switches it off, so the two subscribers passed below own that.
                mViewModel.loadingState(true)
                // The request runs on the io scheduler and results come back on the main thread,
                // so both subscribers may touch views. Success goes to ResultCallback with id 2,
                // and errors go to the point-card error consumer with id 0.
                mViewModel.beSmartLaoTleUseCase.requestGetPointCard(cardNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultCallback(mViewModel, 2), FindMemberViewModelPointCardErrorConsumer(mViewModel, 0))
                    .isDisposed
            }
            2 -> {
                val fragment = target as BeginProfileFragment
                val intent = Intent(fragment.activity, FindMemberActivity::class.java)
                // The launch is tagged FLAG_FLOW = CHANGE_CARD, and whatever FindMemberActivity
                // returns comes back through startForChangeCard1's registered callback.
                intent.putExtra("FLAG_FLOW", "CHANGE_CARD")
                fragment.startForChangeCard1.launch(intent)
            }
            3 -> {
                val activity: Activity = target as SearchListActivity
                // Sets RESULT_OK with no data intent, so the caller's result callback sees OK with
                // null data.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                val activity = target as TutorialActivity
                // currentItem is zero-based and only advances while a next page exists. With 3
                // pages, page 1 moves to 2, but page 2 stays because 3 < 3 fails.
                if (activity.binding.introSliderViewPager.currentItem + 1 < activity.introSliderAdapter.itemCount) {
                    val introSliderViewPager = activity.binding.introSliderViewPager
                    introSliderViewPager.currentItem = introSliderViewPager.currentItem + 1
                }
            }
        }
    }
}
