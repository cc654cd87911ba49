/*
 * Wraps a comparator of ResultData items and breaks its ties with publishStartDate, so sorting
 * stays stable within equal base ranks.
 */
package com.elladex.smartrewards.ui.home

import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel

/**
 * ถ้าลำดับเท่ากัน เรียงตามวันที่เริ่มเผยแพร่ จากมากไปน้อย
 * */
class PublishStartDateThenComparator(
    private val baseComparator: Comparator<PrivilegesHighlightsModel.ResultData>
) : Comparator<PrivilegesHighlightsModel.ResultData> {
    override fun compare(a: PrivilegesHighlightsModel.ResultData, b: PrivilegesHighlightsModel.ResultData): Int {
        val result = baseComparator.compare(a, b)
        // Passing b before a reverses the order; because compareValues ranks null lowest, items
        // without a publishStartDate end up after dated ones.
        return if (result == 0) compareValues(b.publishStartDate, a.publishStartDate) else result
    }
}
