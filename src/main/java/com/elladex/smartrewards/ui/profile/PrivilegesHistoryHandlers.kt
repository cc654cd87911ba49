package com.elladex.smartrewards.ui.profile

/** requestPrivilegesHistoryDynamic's result for ProfileViewModel: ProfileViewModelLambda2 posts it. */
typealias PrivilegesHistorySuccessHandler = ProfileViewModelLambda2

/** requestPrivilegesHistoryDynamic's error for ProfileViewModel: ProfileViewModelLambda8 posts it. */
typealias PrivilegesHistoryErrorHandler = ProfileViewModelLambda8
