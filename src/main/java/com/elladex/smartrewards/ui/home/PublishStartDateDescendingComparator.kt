/*
 * Adds a tie-breaker to another comparator: entries that the wrapped comparator ranks equal are
 * ordered by publishStartDate, latest first.
 */
package com.elladex.smartrewards.ui.home

import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel

class PublishStartDateDescendingComparator<T>(val comparator: Comparator<in T>) : Comparator<T> {

   override fun compare(a: T, b: T): Int {
      val result = comparator.compare(a, b)
      // Only ties reach these casts, so a non-ResultData element fails only when the wrapped
      // comparator returns 0.
      return if (result == 0) compareValues(
         (b as PrivilegesHighlightsModel.ResultData).publishStartDate,
         (a as PrivilegesHighlightsModel.ResultData).publishStartDate
      ) else result
   }
}
