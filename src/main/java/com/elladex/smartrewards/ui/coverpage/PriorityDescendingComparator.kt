/*
 * Sorts cover-page entries by descending priority by swapping the arguments to compareValues;
 * every item must be a CoverPageModel.ResultData or the cast throws.
 */
package com.elladex.smartrewards.ui.coverpage

import com.elladex.smartrewards.data.model.CoverPageModel

import java.util.Comparator

class PriorityDescendingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues(
            (t2 as CoverPageModel.ResultData).priority,
            (t1 as CoverPageModel.ResultData).priority
        )
    }
}
