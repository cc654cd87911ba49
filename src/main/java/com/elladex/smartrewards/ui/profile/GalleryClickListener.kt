/*
 * On click, sets the fragment's image source to "photoLibrary" and, when read-storage permission
 * is denied, requests it under GALLERY_PERMISSION_CODE; otherwise it opens the gallery directly.
 */
package com.elladex.smartrewards.ui.profile

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat

class GalleryClickListener(
    private val profileFragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        profileFragment.profileImageSrcDefault =
            "photoLibrary"
        val context = profileFragment.context
        // A null context skips the permission check and calls gallery() straight away.
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_DENIED
        ) {
            profileFragment.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                ProfileFragment.GALLERY_PERMISSION_CODE
            )

        } else {
            profileFragment.gallery()
        }

    }
}
