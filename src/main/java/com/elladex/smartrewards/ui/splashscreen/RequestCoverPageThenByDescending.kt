/*
 * Adds a tie-break to another comparator. Only when baseComparator returns 0 are the two entries
 * compared by publishStartDate, newest first, again by swapping the arguments to compareValues.
 */
package com.elladex.smartrewards.ui.splashscreen

import com.elladex.smartrewards.data.model.CoverPageModel

import java.util.Comparator

public class RequestCoverPageThenByDescending<T>(val baseComparator: Comparator<T>) : java.util.Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        var result = baseComparator.compare(a, b)
        if (result == 0) result = compareValues((b as CoverPageModel.ResultData).publishStartDate, (a as CoverPageModel.ResultData).publishStartDate)
        return result
    }
}
