/*
 * Handles three request failures and one activity result. accept turns a Throwable into a
 * ResponseError through the same HTTP, I/O and fallback paths as the other error consumers.
 * classId 0 posts to LoginViewModel._responseError under requestGetGuest, 2 posts to
 * ProfileViewModel._responseErrorCMF under requestRegister, and any other value, 1 included, posts
 * to SplashViewModel._responseError under requestCoverPage. onActivityResult ignores classId,
 * treats target as a PrivilegesHistoryActivity, and reloads the history after a successful return.
 */
package com.elladex.smartrewards.ui.login;

import android.content.Intent;
import android.util.Log;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.gson.Gson;
import com.elladex.smartrewards.data.model.ResponseError;
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity;
import com.elladex.smartrewards.ui.profile.ProfileViewModel;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginViewModelLambda5 implements Consumer, ActivityResultCallback {
    public final int classId;
    public final Object target;

    public LoginViewModelLambda5(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable th = (Throwable) obj;
                // Built up front so the catch block has an object to post even when the failure
                // came from parsing the server body.
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String responseData = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        // A null response or body gives responseData null, which Gson parses to
                        // null. getErrorByLang then rejects the null argument, and the catch posts
                        // the fresh error.
                        responseData = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestGetGuest", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + responseData);

                        ResponseError errorModel = new Gson().fromJson(responseData, ResponseError.class);
                        loginViewModel.getErrorByLang(errorModel);
                        // The server's parsed model is posted as it is, keeping its own result
                        // code.
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = loginViewModel.getIOException((IOException) th);
                        loginViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                        // The English connection message replaces only the description, after
                        // localization, so the title stays in the app language.
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        loginViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                    }
                    loginViewModel.get_responseError().setValue(returnValue);
                } catch (Exception e) {
                    loginViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(LoginViewModel.TAG, "requestGetGuest: catch (e: Exception) -> " + e);
                    loginViewModel.get_responseError().setValue(returnValue);
                }
                return;
            }
            case 2: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Throwable th = (Throwable) obj;
                String TAG = ProfileViewModel.TAG;
                ResponseError returnValue2 = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String responseData = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        responseData = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestRegister", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + responseData);

                        ResponseError errorModel = new Gson().fromJson(responseData, ResponseError.class);
                        profileViewModel.getErrorByLang(errorModel);
                        returnValue2 = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = profileViewModel.getIOException((IOException) th);
                        profileViewModel.getErrorByLang(returnValue2);
                        returnValue2.setResultCode("9999");
                        returnValue2.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        profileViewModel.getErrorByLang(returnValue2);
                        returnValue2.setResultCode("9999");
                    }
                    // Register failures go to _responseErrorCMF rather than the general error
                    // LiveData, on both the normal and the catch path.
                    profileViewModel.get_responseErrorCMF().setValue(returnValue2);
                } catch (Exception e) {
                    profileViewModel.getErrorByLang(returnValue2);
                    returnValue2.setResultCode("9999");
                    Log.e(ProfileViewModel.TAG, "requestRegister: catch (e: Exception) -> " + e);
                    profileViewModel.get_responseErrorCMF().setValue(returnValue2);
                }
                return;
            }
            // The default branch treats target as a SplashViewModel, so creating this class with
            // classId 1 and any other view model fails with ClassCastException on the first error.
            default: {
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                Throwable th = (Throwable) obj;
                String TAG2 = SplashViewModel.TAG;
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String responseData = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        responseData = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestCoverPage", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + responseData);

                        ResponseError errorModel = new Gson().fromJson(responseData, ResponseError.class);
                        splashViewModel.getErrorByLang(errorModel);
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = splashViewModel.getIOException((IOException) th);
                        splashViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        splashViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                    }
                    splashViewModel.get_responseError().setValue(returnValue);
                } catch (Exception e) {
                    splashViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(SplashViewModel.TAG, "requestCoverPage: catch (e: Exception) -> " + e);
                    splashViewModel.get_responseError().setValue(returnValue);
                }
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        PrivilegesHistoryActivity privilegesHistoryActivity = (PrivilegesHistoryActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; cancelled or other results change nothing.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            // String.valueOf turns a missing intent or extra into the text "null", so the value
            // handed to setUseCoupon is never a Java null. Only the exact value "1" triggers the
            // request below.
            privilegesHistoryActivity.setUseCoupon(String.valueOf(data == null ? null : data.getStringExtra("isUseCoupon")));
            // The list is refreshed on every OK result, before the coupon check and whatever its
            // outcome.
            privilegesHistoryActivity.setHistoryList();
            if (Intrinsics.areEqual(privilegesHistoryActivity.isUseCoupon(), "1")) {
                // Only a used coupon triggers a fresh privileges request through the activity's
                // view model.
                privilegesHistoryActivity.getViewModel().requestPrivileges();
            }
        }
    }
}
