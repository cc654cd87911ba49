/*
 * Shows a result screen by hosting one of two fragments, chosen by a page-indicator string from
 * the launching intent. onCreate sets the layout, verifies the fragment container, reads the extra
 * and, only on a fresh start, places the fragment that matches. The indicator is passed to the
 * fragment as "param1", and any value other than the two known ones leaves the container empty.
 */
package com.elladex.smartrewards.ui.profile.message

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.elladex.smartrewards.R
import com.elladex.smartrewards.util.RegisterSuccessFragment
import com.elladex.smartrewards.util.UnsuccessRegisterFragment

class ProfileMessageActivity : AppCompatActivity() {

    var pageIndicator : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_message)

        // Inflates a fresh copy of the layout so the container can be checked before it becomes
        // the content view. A missing maincontain fails at once with a NullPointerException that
        // names the resource.
        val view = layoutInflater.inflate(R.layout.activity_profile_message, null, false)
        // The layout must contain the fragment container
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.maincontain)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.maincontain))
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        setContentView(view as ConstraintLayout)

        // The string template turns a missing extra into the text "null", which matches neither
        // branch below.
        pageIndicator ="${intent.getStringExtra("EXTRA_PAGE_INDICATOR")}"
        Log.e("" ,"--- pageIndicator : $pageIndicator")

        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            if (pageIndicator == "SelectAddCard"){
                val fragment = RegisterSuccessFragment()
                fragment.arguments = Bundle().apply { putString("param1", pageIndicator) }
                // commitNow runs the transaction synchronously, so the fragment is attached before
                // onCreate returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.maincontain, fragment)
                    .commitNow()
            }else if (pageIndicator == "ProfileAddNumber"){
                val fragment = UnsuccessRegisterFragment()
                fragment.arguments = Bundle().apply { putString("param1", pageIndicator) }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.maincontain, fragment)
                    .commitNow()
            }
        }
    }



    companion object{
        private val TAG = ProfileMessageActivity::class.qualifiedName
    }

}
