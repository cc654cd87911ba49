/*
 * Success handler for a point card lookup. classId 0 writes the GetPointCardModel into
 * ProfileViewModel._pointCardModel, and any other classId writes into
 * PrivilegesFragmentViewModel._pointCardModel. A target of the other type throws
 * ClassCastException.
 */
package com.elladex.smartrewards.ui.profile

import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.ui.privileges.PrivilegesFragmentViewModel
import io.reactivex.functions.Consumer

class ProfileViewModelLambda3(private val target: ViewModel, private val classId: Int) : Consumer<Any> {
   override fun accept(item: Any) {
      when(classId) {
      0 -> {
         target as ProfileViewModel
         item as GetPointCardModel
         target._pointCardModel.value = item
      }

      else -> {
         target as PrivilegesFragmentViewModel
         item as GetPointCardModel
         PrivilegesFragmentViewModel.TAG
         target._pointCardModel.value = item
      }

      }
   }
}
