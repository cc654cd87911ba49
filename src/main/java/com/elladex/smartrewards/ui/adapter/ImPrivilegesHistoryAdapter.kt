/*
 * Callback for a tap on an item in a privileges-history list.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel

interface ImPrivilegesHistoryAdapter {

    fun  onItemPrivilegesHistoryClick( privilege: PrivilegesHistoryObjModel.PrivilegesHistoryObj )

}
