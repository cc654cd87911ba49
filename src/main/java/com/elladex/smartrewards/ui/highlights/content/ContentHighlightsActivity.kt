/*
 * Shows a highlight's content page with a back button and a carousel sized to imageArray.
 */
package com.elladex.smartrewards.ui.highlights.content

import android.os.Bundle
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.ActivityContentHighlightsBinding
import com.elladex.smartrewards.ui.login.LoginViewModelLambda0
import com.elladex.smartrewards.util.BaseActivity

/**
 * A highlight's content page: a carousel of imageArray above the texts; LoginViewModelLambda0 fills
 * each carousel page.
 */
class ContentHighlightsActivity : BaseActivity() {

    lateinit var binding: ActivityContentHighlightsBinding
    /**
     * Holds one default picture, so the carousel has one page. pageCount reads this size once in
     * onCreate, so items added later do not add pages.
     */
    val imageArray = arrayListOf(R.drawable.pic_default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentHighlightsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.layoutHeaderNormal.btnBackHeader.setOnClickListener { finish() }
        binding.carouselView.imageListener = LoginViewModelLambda0(this, 0)
        binding.carouselView.pageCount = imageArray.size
    }
}
