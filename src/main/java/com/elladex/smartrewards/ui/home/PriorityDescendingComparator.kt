package com.elladex.smartrewards.ui.home

import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel

/**
 * Sorts by priority, highest first, and a null priority sorts last. Any element that is not a
 * ResultData throws ClassCastException.
 */
class PriorityDescendingComparator<T> : Comparator<T> {

   override fun compare(a: T, b: T): Int {
      return compareValues(
         (b as PrivilegesHighlightsModel.ResultData).priority,
         (a as PrivilegesHighlightsModel.ResultData).priority
      )
   }
}
