/*
 * Forwards a click to BeginProfileFragment.FlipCard with the point card data captured at
 * construction.
 */
package com.elladex.smartrewards.ui.profile

import android.view.View

import com.elladex.smartrewards.data.model.GetPointCardModel

class FlipCardClickListener(
    private val first: BeginProfileFragment,
    private val second: GetPointCardModel.ResultData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        first.FlipCard(second)
    }
}
