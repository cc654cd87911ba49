/*
 * Implements a lifecycle Observer that copies policy results into application-wide state, and adds
 * string-joining helpers plus a lookup mapping compaction names to 1 through 4.
 */
package com.google.zxing.pdf417.encoder

import androidx.lifecycle.Observer
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.PoliciesModel

object `Compaction$EnumUnboxingLocalUtility` : Observer<Any?> {
  override fun onChanged(response: Any?) {
    // A null or non-PoliciesModel response makes this cast throw.
    val data = (response as PoliciesModel)

    MyApplication.policiesList = data.resultData
  }

  @JvmStatic
  fun m(sb: StringBuilder, str: String, ch: Char): String {
    // Appends to the caller's builder, so any earlier contents stay and are returned too.
    sb.append(str)
    sb.append(ch)
    return sb.toString()
  }

  @JvmStatic
  fun m(firstString: String, secondString: String): String {
    return firstString + secondString
  }

  /* Maps a Compaction constant name to its unboxed value (1-based ordinal). */
  @JvmStatic
  fun valueOf(str: String?): Int {
    if (str == null) throw NullPointerException("Name is null")
    if (str == "AUTO") {
      return 1
    }
    if (str == "TEXT") {
      return 2
    }
    if (str == "BYTE") {
      return 3
    }
    if (str == "NUMERIC") {
      return 4
    }

    // Matching is exact and case-sensitive, so "auto" lands here.
    throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.$str")
  }
}
