/*
 * Converts a failed request into a ResponseError and posts it, for LoginViewModel when classId is
 * 0 and for SplashViewModel otherwise. An HttpException has its error body parsed with Gson into
 * the server's own error model. An IOException gets a fresh ResponseError with result code "9999"
 * and a connection message from getIOException, and anything else gets a fresh "9999" error. Each
 * path localizes through the view model's getErrorByLang before posting. An exception thrown
 * inside the try is caught and replaced by a fallback "9999" error on the same LiveData.
 */
package com.elladex.smartrewards.ui.login;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.elladex.smartrewards.data.model.ResponseError;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginViewModelLambda2 implements Consumer {
    public final int classId;
    public final ViewModel target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable th = (Throwable) obj;
                ResponseError returnValue = new ResponseError();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String responseData = null;
                        // response() or errorBody() may be null, and either leaves responseData
                        // null.
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        // string() reads the whole body once and may throw IOException, which the
                        // outer catch turns into the fallback error.
                        responseData = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestGetTokenB2c", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + responseData);

                        // Gson returns null for a null or empty body, and getErrorByLang, a Kotlin
                        // function with a non-null parameter, then throws. The catch block posts
                        // the fresh ResponseError instead. Malformed JSON ends the same way
                        // through a Gson parse exception.
                        ResponseError errorModel = new Gson().fromJson(responseData, ResponseError.class);
                        loginViewModel.getErrorByLang(errorModel);
                        // returnValue is replaced only after localization succeeds, and on this
                        // path the result code comes from the server body, not "9999".
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = loginViewModel.getIOException((IOException) th);
                        // Localization runs before the description is overwritten, because the
                        // reverse order would let getErrorByLang replace the connection message.
                        // The title ends up localized while the description is the English text
                        // from getIOException.
                        loginViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        loginViewModel.getErrorByLang(returnValue);
                        returnValue.setResultCode("9999");
                    }
                    // Posting sits inside the try, so a failure while setting the value also
                    // reaches the fallback.
                    loginViewModel.get_responseError().setValue(returnValue);
                } catch (Exception e) {
                    loginViewModel.getErrorByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(LoginViewModel.TAG, "requestGetTokenB2c: catch (e: Exception) -> " + e);
                    loginViewModel.get_responseError().setValue(returnValue);
                }
                return;
            }
            // Any classId other than 0 runs the same conversion against SplashViewModel's own
            // helpers and its _responseError, logging under requestPolicies.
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
                        Log.e("API TRACK -> requestPolicies", "Status code: "+httpException.code());
                        Log.e("API TRACK", "Response: "+responseData);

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
                    Log.e(SplashViewModel.TAG, "requestPolicies: catch (e: Exception) -> " + e);
                    splashViewModel.get_responseError().setValue(returnValue);
                }
                return;
            }
        }
    }

    public LoginViewModelLambda2(ViewModel viewModel, int i) {
        this.classId = i;
        this.target = viewModel;
    }
}
