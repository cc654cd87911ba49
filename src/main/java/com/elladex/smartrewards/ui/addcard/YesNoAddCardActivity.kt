/*
 * Shows the add-card question by placing YesNoAddCardFragment into a root view whose id is set to
 * R.id.maincontain at run time.
 */
package com.elladex.smartrewards.ui.addcard

import android.os.Bundle
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.ActivityYesNoAddCardBinding
import com.elladex.smartrewards.util.BaseActivity

/** Hosts YesNoAddCardFragment after registration (FLAG_FROM); the fragment sets the result. */
class YesNoAddCardActivity : BaseActivity() {
    lateinit var binding: ActivityYesNoAddCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYesNoAddCardBinding.inflate(layoutInflater)
        // The replace below finds its container by this id, so the id must be set before the
        // transaction runs.
        binding.root.id = R.id.maincontain
        setContentView(binding.root)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment on its own.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.maincontain, YesNoAddCardFragment()).commit()
        }
    }

    companion object {
        val TAG = YesNoAddCardActivity::class.qualifiedName
    }
}
