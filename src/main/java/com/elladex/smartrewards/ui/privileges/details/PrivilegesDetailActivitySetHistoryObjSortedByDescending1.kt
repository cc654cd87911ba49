/*
 * Orders history entries newest first by swapping the arguments to compareValues on createdDate;
 * since compareValues ranks null lowest, entries without a date sort last.
 */
package com.elladex.smartrewards.ui.privileges.details

import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel

import java.util.Comparator

class PrivilegesDetailActivitySetHistoryObjSortedByDescending1<T>() : Comparator<PrivilegesHistoryDynamicModel.ResultData> {
    override fun compare(
        first: PrivilegesHistoryDynamicModel.ResultData,
        second: PrivilegesHistoryDynamicModel.ResultData
    ): Int {
        return compareValues(second.createdDate, first.createdDate)
    }
}
