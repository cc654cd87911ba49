/*
 * Builds a four-page slider from fixed pairs of strings and drawables. It opens at the page whose
 * name in PAGES matches the EXTRA_PAGE_INDICATOR extra. PAGES must keep the same order as the
 * slides, since its index is used directly as the page position.
 */
package com.elladex.smartrewards.ui.tutorial

import android.os.Bundle
import com.elladex.smartrewards.MainActivityClickListener4
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.IntroSlideModel
import com.elladex.smartrewards.databinding.ActivityTutorialBinding
import com.elladex.smartrewards.ui.adapter.IntroSlideAdapter
import com.elladex.smartrewards.util.BaseActivity

/**
 * The tutorial's slides: home, privileges, redeem and use coupon. It opens at the slide named by
 * EXTRA_PAGE_INDICATOR (HOME, PRIVILEGES, REDEEM or USE_COUPON; any other value opens the first).
 */
class TutorialActivity : BaseActivity() {

    lateinit var binding: ActivityTutorialBinding
    lateinit var introSliderAdapter: IntroSlideAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        introSliderAdapter = IntroSlideAdapter(
            listOf(
                IntroSlideModel(getString(R.string.tutorial_home), R.drawable.tutorial_home),
                IntroSlideModel(getString(R.string.tutorial_privileges), R.drawable.tutorial_privileges),
                IntroSlideModel(getString(R.string.tutorial_redeem), R.drawable.tutorial_redeem),
                IntroSlideModel(getString(R.string.tutorial_use_coupon), R.drawable.tutorial_use_coupon)
            )
        )
        binding.introSliderViewPager.adapter = introSliderAdapter
        val pageIndicator = intent.getStringExtra(EXTRA_PAGE_INDICATOR)
        // indexOf returns -1 for a missing or unknown name, and coerceAtLeast turns that into page
        // 0; "REDEEM" gives page 2. Passing false jumps to the page without the scroll animation.
        binding.introSliderViewPager.setCurrentItem(PAGES.indexOf(pageIndicator).coerceAtLeast(0), false)

        binding.btnNext.setOnClickListener(MainActivityClickListener4(this, 4))
        binding.btnBack.setOnClickListener {
            // On the first page, Back does nothing instead of moving to position -1.
            if (binding.introSliderViewPager.currentItem > 0) {
                binding.introSliderViewPager.currentItem = binding.introSliderViewPager.currentItem - 1
            }
        }
        binding.btnClose.setOnClickListener { finish() }
    }

    companion object {
        val TAG = TutorialActivity::class.qualifiedName
        const val EXTRA_PAGE_INDICATOR = "EXTRA_PAGE_INDICATOR"
        /**
         * The position names accepted by EXTRA_PAGE_INDICATOR; entry i names slide i.
         */
        private val PAGES = listOf("HOME", "PRIVILEGES", "REDEEM", "USE_COUPON")
    }
}
