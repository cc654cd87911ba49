package com.elladex.smartrewards.ui.profile

import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel

/** Newest history entry first, as the detail screen orders its history. */
class UpdateDataComparator : Comparator<PrivilegesHistoryObjModel.PrivilegesHistoryObj> {
    override fun compare(first: PrivilegesHistoryObjModel.PrivilegesHistoryObj, second: PrivilegesHistoryObjModel.PrivilegesHistoryObj): Int =
        compareValues(second.createdDate, first.createdDate)
}
