package com.elladex.smartrewards.ui.profile

import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivityCheckCodeExpiryTime1

/** The coupon-expiry countdown of the history list: the same timer as the detail screen's. */
typealias CheckCodeExpiryTimer = PrivilegesDetailActivityCheckCodeExpiryTime1
