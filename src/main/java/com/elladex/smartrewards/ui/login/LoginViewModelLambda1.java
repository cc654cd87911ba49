/*
 * Posts a successful RxJava result into the matching view model's LiveData, with classId choosing
 * both the view model type and the field. 0 sets LoginViewModel.cmfCustomer, 1 sets
 * ProfileViewModel.userGuest, and any other value sets SplashViewModel.masterMemberModel. The
 * constructor accepts any ViewModel and casts only in accept, so a mismatched pair throws
 * ClassCastException when the first item arrives.
 */
package com.elladex.smartrewards.ui.login;

import androidx.lifecycle.ViewModel;
import com.elladex.smartrewards.data.model.CMFCustomerModel;
import com.elladex.smartrewards.data.model.GetGuestModel;
import com.elladex.smartrewards.data.model.GetMasterMemberModel;
import com.elladex.smartrewards.ui.profile.ProfileViewModel;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import io.reactivex.functions.Consumer;

public final class LoginViewModelLambda1 implements Consumer {

    public final int classId;
    public final ViewModel target;

    public LoginViewModelLambda1(ViewModel viewModel, int i) {
        this.classId = i;
        this.target = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) target;
                CMFCustomerModel cMFCustomerModel = (CMFCustomerModel) obj;
                // setValue delivers to active observers synchronously, so they run before accept
                // returns, and it must be called on the main thread.
                loginViewModel.getCmfCustomer().setValue(cMFCustomerModel);
                return;
            }
            case 1: {
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                GetGuestModel getGuestModel = (GetGuestModel) obj;
                String TAG = ProfileViewModel.TAG;
                profileViewModel.getUserGuest().setValue(getGuestModel);
                return;
            }
            default: {
                SplashViewModel splashViewModel = (SplashViewModel) target;
                GetMasterMemberModel getMasterMemberModel = (GetMasterMemberModel) obj;
                String TAG2 = SplashViewModel.TAG;
                splashViewModel.getMasterMemberModel().setValue(getMasterMemberModel);
                return;
            }
        }
    }
}
