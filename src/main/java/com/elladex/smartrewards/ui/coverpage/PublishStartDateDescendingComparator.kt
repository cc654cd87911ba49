/*
 * Wraps another comparator and, only when it reports a tie, orders the tied cover-page entries by
 * publishStartDate descending; for example, two equal priorities put the greater start date first.
 */
package com.elladex.smartrewards.ui.coverpage

import com.elladex.smartrewards.data.model.CoverPageModel

import java.util.Comparator

class PublishStartDateDescendingComparator<T>(private val previous: Comparator<T>) :
    Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val score = previous.compare(t1, t2)
        if (score == 0) {
            return compareValues(
                (t2 as CoverPageModel.ResultData).publishStartDate,
                (t1 as CoverPageModel.ResultData).publishStartDate)
        } else {
            return score // sorted before
        }
    }
}
