/*
 * Sorts cover-page entries by descending priority; swapping the arguments to compareValues makes
 * priority 5 sort before 2.
 */
package com.elladex.smartrewards.ui.splashscreen

import com.elladex.smartrewards.data.model.CoverPageModel

public class RequestCoverPageCompareByDescending<T> : java.util.Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        return compareValues((b as CoverPageModel.ResultData).priority,( a as CoverPageModel.ResultData).priority)
    }
}
