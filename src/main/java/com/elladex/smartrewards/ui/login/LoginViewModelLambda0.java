/*
 * Bundles three unrelated callbacks in one class: a search result handler for SearchView2Activity,
 * a carousel image binder for ContentHighlightsActivity, and an RxJava Consumer that posts a
 * success payload into a view model. target is held as a plain Object and cast only inside the
 * method that runs. Whoever creates an instance must pair target with the callback it will serve,
 * or the first call throws ClassCastException. classId matters only to accept.
 */
package com.elladex.smartrewards.ui.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.elladex.smartrewards.data.model.ADMDLogoutModel;
import com.elladex.smartrewards.data.model.GetTokenB2cModel;
import com.elladex.smartrewards.data.model.PoliciesModel;
import com.elladex.smartrewards.ui.highlights.content.ContentHighlightsActivity;
import com.elladex.smartrewards.ui.profile.ProfileViewModel;
import com.elladex.smartrewards.ui.search2.SearchView2Activity;
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel;
import com.synnapps.carouselview.ImageListener;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelLambda0 implements ImageListener, Consumer, ActivityResultCallback {
    public final int classId;
    public final Object target;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        SearchView2Activity searchView2Activity = (SearchView2Activity) this.target;
        ActivityResult result = (ActivityResult) obj;
        String TAG2 = SearchView2Activity.TAG;

        // Result code -1 is Activity.RESULT_OK. The search text is cleared, and the false argument
        // keeps setQuery from submitting the empty query.
        if (result.getResultCode() == -1) {
            Log.e(SearchView2Activity.TAG, "startForResult");
            searchView2Activity.getBinding().edtSearchText2.setQuery("", false);

        } else if (result.getResultCode() == 0) {
            // Result code 0 is Activity.RESULT_CANCELED. The page indicator comes from this
            // activity's own launch intent, not from the returned result, and a missing extra
            // becomes an empty string.
            Intent intent = searchView2Activity.getIntent();
            String intentType = intent != null ? intent.getStringExtra("PAGEINDICATOR") : null;
            searchView2Activity.setPAGEINDICATOR(intentType != null ? intentType : "");
            // PRIVILEGES and HIGHLIGHT take the same steps: they hide the result views and close
            // the screen. Any other indicator, including the empty one, leaves the activity open
            // and unchanged.
            if (Intrinsics.areEqual(searchView2Activity.getPAGEINDICATOR(), "PRIVILEGES")) {
                searchView2Activity.getBinding().layoutResult.setVisibility(View.GONE);
                searchView2Activity.getBinding().tvSearchResult2.setVisibility(View.GONE);
                searchView2Activity.getBinding().tvWordResponse.setVisibility(View.GONE);
                searchView2Activity.finish();
            } else if (Intrinsics.areEqual(searchView2Activity.getPAGEINDICATOR(), "HIGHLIGHT")) {
                searchView2Activity.getBinding().layoutResult.setVisibility(View.GONE);
                searchView2Activity.getBinding().tvSearchResult2.setVisibility(View.GONE);
                searchView2Activity.getBinding().tvWordResponse.setVisibility(View.GONE);
                searchView2Activity.finish();
            }
        }
    }

    @Override // com.synnapps.carouselview.ImageListener
    public final void setImageForPosition(int i, ImageView imageView) {
        ContentHighlightsActivity contentHighlightsActivity = (ContentHighlightsActivity) this.target;
        // Position i indexes the activity's image list, and each element is used as a drawable
        // resource id. A null element fails when unboxed to int.
        Integer num = contentHighlightsActivity.getImageArray().get(i);
        imageView.setImageResource(num.intValue());
    }

    public LoginViewModelLambda0(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 and 2 are named, so every other classId, 1 included, treats target as a
        // SplashViewModel and obj as a PoliciesModel.
        switch (classId) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                GetTokenB2cModel getTokenB2cModel = (GetTokenB2cModel) obj;
                loginViewModel.getTokenB2c().setValue(getTokenB2cModel);
                return;
            }
            case 2: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                ADMDLogoutModel aDMDLogoutModel = (ADMDLogoutModel) obj;
                String TAG = ProfileViewModel.TAG;
                profileViewModel.getAdmdLogout().setValue(aDMDLogoutModel);
                return;
            }
            default: {
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                PoliciesModel policiesModel = (PoliciesModel) obj;
                String TAG2 = SplashViewModel.TAG;
                splashViewModel.getPoliciesModel().setValue(policiesModel);
                return;
            }
        }
    }
}
