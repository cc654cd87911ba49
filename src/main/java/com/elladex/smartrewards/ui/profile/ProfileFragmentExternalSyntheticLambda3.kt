/*
 * Routes a click to one of two fragments, chosen by classId. With 0 it refreshes ProfileFragment's
 * header image from the social account named by the stored login type, then closes the bottom
 * sheet. Any other value forwards a coupon-use click to PrivilegesConfirmFragment's listener. The
 * fragment is cast to the type its classId expects, so a mismatched pair throws ClassCastException
 * at click time.
 */
package com.elladex.smartrewards.ui.profile

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesConfirmFragment
import com.elladex.smartrewards.util.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Locale

/** Click handler shared by several fragments; [classId] selects which one runs. */
class ProfileFragmentExternalSyntheticLambda3(
    @JvmField val fragment: Fragment,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val profileFragment = fragment as ProfileFragment
                val mPreferenceManager = PreferenceManager(profileFragment.context)
                // This flag is set before any picture is looked up. Login types other than the
                // three handled below get only this flag and the dismissal.
                profileFragment.profileImageSrcDefault = "social"
                when (mPreferenceManager.loginType) {
                    "facebook" -> {
                        val currentProfileField = Profile.getCurrentProfile()
                        // With no current Facebook profile, nothing is loaded.
                        if (currentProfileField != null) {
                            var pictureUri = currentProfileField.pictureUri
                            // The SDK gave no picture URI, so one is built against the Graph API
                            // picture endpoint for this user id.
                            if (pictureUri == null) {
                                var token: String? = ""
                                if (AccessToken.isCurrentAccessTokenActive()) {
                                    // The token stays empty when no access token is active. It can
                                    // become null if getCurrentAccessToken returns null.
                                    token = AccessToken.getCurrentAccessToken()?.token
                                }
                                val id = currentProfileField.id
                                // This throws if the profile id is null or empty, before any URL
                                // is built.
                                Validate.notNullOrEmpty(id, "userId")
                                // Both values come out as 500, so the query gets height=500 and
                                // width=500.
                                val max = Math.max(500, 0)
                                val max2 = Math.max(500, 0)
                                if (max != 0 || max2 != 0) {
                                    val builder = Uri.parse(ServerProtocol.getGraphUrlBase()).buildUpon()
                                    // The path has the form "<graph api version>/<id>/picture" and
                                    // is formatted with Locale.US.
                                    val format = String.format(Locale.US, "%s/%s/picture", FacebookSdk.getGraphApiVersion(), id)
                                    builder.path(format)
                                    if (max2 != 0) {
                                        builder.appendQueryParameter("height", max2.toString())
                                    }
                                    if (max != 0) {
                                        builder.appendQueryParameter("width", max.toString())
                                    }
                                    builder.appendQueryParameter("migration_overrides", "{october_2012:true}")
                                    // The token is chosen in this order: the user's token, then
                                    // "appId|clientToken" when both SDK values are present,
                                    // otherwise none and only a debug log.
                                    if (!Utility.isNullOrEmpty(token)) {
                                        builder.appendQueryParameter("access_token", token)
                                    } else if (!Utility.isNullOrEmpty(FacebookSdk.getClientToken()) && !Utility.isNullOrEmpty(FacebookSdk.getApplicationId())) {
                                        builder.appendQueryParameter("access_token", FacebookSdk.getApplicationId() + "|" + FacebookSdk.getClientToken())
                                    } else {
                                        Log.d("ImageRequest", "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned")
                                    }
                                    pictureUri = builder.build()
                                } else {
                                    throw IllegalArgumentException("Either width or height must be greater than 0")
                                }
                            }
                            // The fragment's _binding must still be set. The !! throws if the view
                            // has been destroyed.
                            Glide.with(profileFragment).load(pictureUri.toString()).placeholder(R.drawable.ic_profile_pic).into(profileFragment._binding!!.layoutHeaderWithBack.imageProfile)
                        }
                    }
                    "line" -> {
                        // The ref carries the picture URL from the IO coroutine to the main-thread
                        // call that uses it.
                        val objectRef = Ref.ObjectRef<String?>()
                        CoroutineScope(Dispatchers.IO).launch {
                            // The LINE log-in's picture is the one its sign-in service handed over.
                            objectRef.element = ProfileFragment.tokenB2cModel.userInfo.picture.ifEmpty { MyApplication.b2cUserInfo?.picture }
                            // The element is null when the sign-in picture is empty and
                            // MyApplication has no b2c picture.
                            withContext(Dispatchers.Main) { profileFragment.triggerImageFromSdk(objectRef) }
                        }
                    }
                    "google" -> {
                        // The !! on the next line throws a NullPointerException when no Google
                        // account is signed in on this device.
                        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(profileFragment.requireContext())
                        Log.e(ProfileFragment.TAG, "triggerImageFromSDK: " + lastSignedInAccount!!.photoUrl)
                        Glide.with(profileFragment).load(lastSignedInAccount.photoUrl.toString()).placeholder(R.drawable.ic_profile_pic).into(profileFragment._binding!!.layoutHeaderWithBack.imageProfile)
                    }
                }
                profileFragment.bottomSheetDialog.dismiss()
            }
            else -> {
                val privilegesConfirmFragment = fragment as PrivilegesConfirmFragment
                // The log tag here is an empty string.
                Log.d("", "--- btnRedemptionUseCoupon Click  ")
                privilegesConfirmFragment.listener.onPrivilegesUseCouponClicked()
            }
        }
    }
}
