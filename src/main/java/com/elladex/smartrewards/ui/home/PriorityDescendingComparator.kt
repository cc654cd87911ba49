/*
 * Orders highlight entries by priority, highest first, and serves as the primary key of the
 * highlights sort.
 */
package com.elladex.smartrewards.ui.home

import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel

/** ลำดับความสำคัญ จากมากไปน้อย */
class PriorityDescendingComparator : Comparator<PrivilegesHighlightsModel.ResultData> {
    /**
     * The arguments are swapped, so priority 5 sorts before priority 2.
     */
    override fun compare(a: PrivilegesHighlightsModel.ResultData, b: PrivilegesHighlightsModel.ResultData) =
        compareValues(b.priority, a.priority)
}
