/*
 * Plays two roles. As an Rx Consumer it publishes a PrivilegesHistoryDynamicModel into
 * ProfileViewModel.privilegesHistoryDynamicModel. As an ActivityResultCallback for
 * TermAndConActivity, it hands the returning screen's result back to that activity's own caller
 * and closes the activity.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import io.reactivex.functions.Consumer

class ProfileViewModelLambda2(private val target: Any) : Consumer<Any>, ActivityResultCallback<Any> {
   override fun accept(item: Any) {
      target as ProfileViewModel
      item as PrivilegesHistoryDynamicModel
      target.privilegesHistoryDynamicModel.value = item
   }

   fun apply(item: Any): Any? {
      target as String
      item as SQLiteDatabase
      item.compileStatement(target).execute()
      item.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
      return null
   }

   override fun onActivityResult(result: Any?) {
      target as TermAndConActivity
      result as ActivityResult
      TermAndConActivity.TAG
      // Both branches wrap the whole ActivityResult under "result" and finish. Only RESULT_OK is
      // passed on as OK; every other code, custom ones included, becomes RESULT_CANCELED.
      if (result.resultCode == Activity.RESULT_OK) {
         val dataReturn = Intent()
         dataReturn.putExtra("result", result)
         target.setResult(Activity.RESULT_OK, dataReturn)
         target.finish()
      } else {
         val dataReturn = Intent()
         dataReturn.putExtra("result", result)
         target.setResult(Activity.RESULT_CANCELED, dataReturn)
         target.finish()
      }
   }
}
