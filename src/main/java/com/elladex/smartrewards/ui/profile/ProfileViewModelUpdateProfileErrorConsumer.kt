package com.elladex.smartrewards.ui.profile

/** requestUpdateProfile's error for ProfileViewModel: mapped and posted to _responseError as ProfileViewModelLambda8 does. */
typealias ProfileViewModelUpdateProfileErrorConsumer = ProfileViewModelLambda8
