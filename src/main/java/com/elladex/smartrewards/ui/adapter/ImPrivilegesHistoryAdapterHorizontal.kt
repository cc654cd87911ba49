/*
 * Callback for a tap on an item in the horizontal privileges-history list.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel

interface ImPrivilegesHistoryAdapterHorizontal {

    fun  onItemPrivilegesHistoryHorizontalClick( privilege: PrivilegesHistoryObjModel.PrivilegesHistoryObj )

}
