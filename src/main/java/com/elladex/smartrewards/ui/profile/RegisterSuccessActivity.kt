/*
 * Finishes registration by installing RegisterSuccessFragment into the root view.
 */
package com.elladex.smartrewards.ui.profile

import android.os.Bundle
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.ActivityRegisterSuccessActvityBinding
import com.elladex.smartrewards.util.BaseActivity
import com.elladex.smartrewards.util.RegisterSuccessFragment

/** The end of registration: hosts RegisterSuccessFragment, whose button hands the result back. */
class RegisterSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityRegisterSuccessActvityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterSuccessActvityBinding.inflate(layoutInflater)
        // The transaction below targets R.id.maincontain, so the root view is given that id first.
        binding.root.id = R.id.maincontain
        setContentView(binding.root)
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.maincontain, RegisterSuccessFragment()).commit()
        }
    }
}
