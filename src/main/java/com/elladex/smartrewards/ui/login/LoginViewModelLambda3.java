/*
 * Converts failed requests into a ResponseError for three view models, with classId picking the
 * target. 0 posts to LoginViewModel._responseError, 1 to ProfileViewModel._responseError, and any
 * other value to SplashViewModel's responseErrorRefreshTokenB2C, which is separate from its
 * general error LiveData. Each branch reads and parses the HTTP error body, or builds a "9999"
 * error for I/O and other failures, then localizes through the view model's getErrorByLang and
 * posts. The catch block posts a "9999" fallback if a step throws. Cases 0 and 1 log under the
 * same requestCreateGuest label, so the log line alone does not tell the two view models apart.
 */
package com.elladex.smartrewards.ui.login;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.elladex.smartrewards.data.model.ResponseError;
import com.elladex.smartrewards.ui.profile.ProfileViewModel;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginViewModelLambda3 implements Consumer {

    public final int classId;
    public final ViewModel target;

    public LoginViewModelLambda3(ViewModel viewModel, int i) {
        this.classId = i;
        this.target = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable th = (Throwable) obj;
                // A fresh ResponseError is made per call, so one failure never reuses an earlier
                // error object.
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String str2 = null;
                        // response() returns the Retrofit response carried by the exception, which
                        // can be null.
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        // A missing response or body leaves str2 null. Gson then yields null,
                        // localization throws on it, and the catch posts the fresh error with
                        // "9999".
                        str2 = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestCreateGuest", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + str2);

                        ResponseError errorModel = new Gson().fromJson(str2, ResponseError.class);
                        loginViewModel.getErrorByLang(errorModel);
                        // On success the server's parsed model, with its own result code, replaces
                        // the fresh one.
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = loginViewModel.getIOException((IOException) th);
                        loginViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                        // The connection text from getIOException overwrites only the description,
                        // after localization, so the title stays in the app language.
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        loginViewModel.getErrorByLang(returnValue);
                        // Failures that are neither HTTP nor I/O keep whatever localized defaults
                        // ResponseError carries, marked "9999".
                        returnValue.setResultCode("9999");
                    }
                    loginViewModel.get_responseError().setValue(returnValue);
                } catch (Exception e) {
                    loginViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(LoginViewModel.TAG, "requestCreateGuest: catch (e: Exception) -> " + e);
                    loginViewModel.get_responseError().setValue(returnValue);
                }
                return;
            }
            case 1: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Throwable th = (Throwable) obj;
                // Same steps as case 0, but the helpers and the posted LiveData belong to
                // ProfileViewModel.
                String TAG2 = ProfileViewModel.TAG;
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String str2 = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        str2 = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestCreateGuest", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + str2);

                        ResponseError errorModel = new Gson().fromJson(str2, ResponseError.class);
                        profileViewModel.getErrorByLang(errorModel);
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = profileViewModel.getIOException((IOException) th);
                        profileViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        profileViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                    }
                    profileViewModel.get_responseError().setValue(returnValue);
                } catch (Exception e) {
                    profileViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(ProfileViewModel.TAG, "requestCreateGuest: catch (e: Exception) -> " + e);
                    profileViewModel.get_responseError().setValue(returnValue);
                }
                return;
            }
            default: {
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                Throwable th = (Throwable) obj;
                // The default branch serves every classId other than 0 and 1 and logs under
                // requestRefreshTokenB2c.
                String TAG3 = SplashViewModel.TAG;
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String str2 = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        str2 = errorBody != null ? errorBody.string() : null;
                        // The status code is logged before parsing, so it is recorded even when
                        // the body cannot be parsed.
                        Log.e("API TRACK -> requestRefreshTokenB2c", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + str2);

                        ResponseError errorModel = new Gson().fromJson(str2, ResponseError.class);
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
                    // Refresh-token failures are posted on their own LiveData, both here and in
                    // the catch below, and never on SplashViewModel._responseError.
                    splashViewModel.get_responseErrorRefreshTokenB2C().setValue(returnValue);
                } catch (Exception e) {
                    splashViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(SplashViewModel.TAG, "requestRefreshTokenB2c: catch (e: Exception) -> " + e);
                    splashViewModel.get_responseErrorRefreshTokenB2C().setValue(returnValue);
                }
            }
        }
    }
}
