/*
 * Dispatches RxJava results by classId to four different targets. 0 posts a GetGuestModel into
 * LoginViewModel.userGuest, and 3 posts a RegisterModel into ProfileViewModel.registerModel. 2
 * turns a redeem failure into a ResponseErrorRedeem through the same HTTP, I/O and fallback paths
 * as the other error handlers, using getErrorRedeemByLang and _responseErrorRedeem. Every other
 * classId, 1 included, takes a cover page response: it sorts the rows and keeps those for the
 * current app language with their localized name and image. It then caps the list at ten, stores
 * it in MyApplication and posts it to SplashViewModel.
 */
package com.elladex.smartrewards.ui.login;

import android.util.Log;
import com.google.gson.Gson;
import com.elladex.smartrewards.MyApplication;
import com.elladex.smartrewards.data.model.CoverPageModel;
import com.elladex.smartrewards.data.model.GetGuestModel;
import com.elladex.smartrewards.data.model.RegisterModel;
import com.elladex.smartrewards.data.model.ResponseErrorRedeem;
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel;
import com.elladex.smartrewards.ui.profile.ProfileViewModel;
import com.elladex.smartrewards.ui.splashscreen.RequestCoverPageCompareByDescending;
import com.elladex.smartrewards.ui.splashscreen.RequestCoverPageThenByDescending;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginViewModelLambda4 implements Consumer {

    public final int classId;
    public final Object target;

    public LoginViewModelLambda4(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                GetGuestModel getGuestModel = (GetGuestModel) obj;
                loginViewModel.getUserGuest().setValue(getGuestModel);
                return;
            }
            case 2: {
                PrivilegesDetailViewModel privilegesDetailViewModel = (PrivilegesDetailViewModel) this.target;
                Throwable th = (Throwable) obj;
                String TAG = PrivilegesDetailViewModel.TAG;
                // If parsing or localization throws, the catch posts this fresh object with "9999"
                // instead of the server's model.
                ResponseErrorRedeem returnValue = new ResponseErrorRedeem();
                try {
                    if (th instanceof HttpException) {
                        HttpException httpException = (HttpException) th;
                        String responseData = null;
                        Response<?> errorResponse = httpException.response();
                        ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
                        responseData = errorBody != null ? errorBody.string() : null;
                        Log.e("API TRACK -> requestPrivilegesRedeemCoupon", "Status code: " + httpException.code());
                        Log.e("API TRACK", "Response: " + responseData);

                        ResponseErrorRedeem errorModel = new Gson().fromJson(responseData, ResponseErrorRedeem.class);
                        privilegesDetailViewModel.getErrorRedeemByLang(errorModel);
                        returnValue = errorModel;
                    } else if (th instanceof IOException) {
                        String errorDescription = privilegesDetailViewModel.getIOException((IOException) th);
                        privilegesDetailViewModel.getErrorRedeemByLang(returnValue);
                        returnValue.setResultCode("9999");
                        // The description is set after localization so getErrorRedeemByLang cannot
                        // overwrite the connection message.
                        returnValue.getHandleErrorMessageByLang().setDescription(errorDescription);
                    } else {
                        privilegesDetailViewModel.getErrorRedeemByLang(returnValue);
                        returnValue.setResultCode("9999");
                    }
                    privilegesDetailViewModel.get_responseErrorRedeem().setValue(returnValue);
                } catch (Exception e) {
                    privilegesDetailViewModel.getErrorRedeemByLang(returnValue);
                    returnValue.setResultCode("9999");
                    Log.e(PrivilegesDetailViewModel.TAG, "requestPrivilegesRedeemCoupon: catch (e: Exception) -> " + e);
                    privilegesDetailViewModel.get_responseErrorRedeem().setValue(returnValue);
                }
                return;
            }
            case 3: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                RegisterModel registerModel1 = (RegisterModel) obj;
                String TAG = ProfileViewModel.TAG;
                profileViewModel.getRegisterModel().setValue(registerModel1);
                return;
            }
            default: {
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                CoverPageModel coverPageModel1 = (CoverPageModel) obj;
                String TAG2 = SplashViewModel.TAG;
                // Builds a new CoverPageModel carrying the response's result code, description and
                // row count, with a sorted copy of the rows. sortedWith returns a new list in the
                // order given by the nested comparator and leaves the response's own list as it
                // was.
                CoverPageModel sortModel = new CoverPageModel();
                sortModel.setResultCode(coverPageModel1.getResultCode());
                sortModel.setResultDescription(coverPageModel1.getResultDescription());
                sortModel.setRowCount(coverPageModel1.getRowCount());
                sortModel.setResultData(CollectionsKt.sortedWith(coverPageModel1.getResultData(), new RequestCoverPageThenByDescending(new RequestCoverPageCompareByDescending())));

                ArrayList<CoverPageModel.ResultData> sortData = new ArrayList<>();
                ArrayList<CoverPageModel.ResultData> listData = new ArrayList<>();

                // Thai and Lao app languages both use the "lao" content
                String lang = MyApplication.Companion.getMyAppLanguage();
                if (lang.equals("th") || lang.equals("lo")) {
                    lang = "lao";
                }
                // The rows are the same objects held by the response, so setting the by-language
                // fields changes them there too.
                for (CoverPageModel.ResultData rowDataModel : sortModel.getResultData()) {
                    // A row is added once per matching entry in its langs, so langs ["en", "en"]
                    // with app language "en" adds that row twice. A row without the current code
                    // is dropped.
                    for (String langs : rowDataModel.getLangs()) {
                        if (lang.equals(langs)) {
                            // A match on a code this switch does not name still adds the row,
                            // without setting its by-language name and image.
                            switch (langs) {
                                case "cn":
                                case "zh":
                                case "rCN":
                                    rowDataModel.setCoverPageNameByLanguage(rowDataModel.getCoverPageName().getCn());
                                    rowDataModel.setImageCoverPageByLanguage(rowDataModel.getImageCoverPage().getCn());
                                    break;
                                case "en":
                                    rowDataModel.setCoverPageNameByLanguage(rowDataModel.getCoverPageName().getEn());
                                    rowDataModel.setImageCoverPageByLanguage(rowDataModel.getImageCoverPage().getEn());
                                    break;
                                case "lao":
                                    rowDataModel.setCoverPageNameByLanguage(rowDataModel.getCoverPageName().getLao());
                                    rowDataModel.setImageCoverPageByLanguage(rowDataModel.getImageCoverPage().getLao());
                                    break;
                            }
                            listData.add(rowDataModel);
                        }
                    }
                }

                // Caps the result at ten rows in sorted order. 14 matches give the first 10 and 3
                // give all 3. None gives upTo = -1, so the loop is skipped and an empty list is
                // stored and posted.
                if (listData.size() > 10) {
                    int upTo10 = 0;
                    while (upTo10 < 10) {
                        sortData.add(listData.get(upTo10));
                        upTo10++;
                    }
                } else {
                    int upTo = listData.size() - 1;
                    for (int i = 0; i <= upTo; i++) {
                        sortData.add(listData.get(i));
                    }
                }

                // The list is stored in MyApplication before posting, so an observer that reads it
                // there during the LiveData callback already finds the new list.
                MyApplication.Companion.setCoverPageListModelDetail(sortData);

                splashViewModel.getCoverPageModel().setValue(sortData);
                return;
            }
        }
    }
}
