/*
 * On click, sets the fragment's image source to "photoLibrary", then either requests camera and
 * external-storage write permission under CAMERA_PERMISSION_CODE or opens the camera at once.
 */
package com.elladex.smartrewards.ui.profile

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat

class CameraClickListener(private val profileFragment: ProfileFragment)  : View.OnClickListener {
    override fun onClick(v: View?) {
        profileFragment.profileImageSrcDefault = "photoLibrary"
        val context = profileFragment.context
        // Only CAMERA is checked; a null context, as on a detached fragment, skips the request and
        // goes straight to camera().
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            profileFragment.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                ProfileFragment.CAMERA_PERMISSION_CODE
            )
        } else {
            profileFragment.camera()
        }


    }
}
