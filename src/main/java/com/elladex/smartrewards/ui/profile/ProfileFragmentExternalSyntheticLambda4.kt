/*
 * Routes a click by classId. With 0, ProfileFragment shows its permission dialog. Any other value
 * makes SettingFragment open ChooseLanguageActivity with the FLAG_FROM extra set to "setting".
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.setting.SettingFragment

/** Click handler shared by several fragments; [classId] selects which one runs. */
class ProfileFragmentExternalSyntheticLambda4(
    @JvmField val fragment: Fragment,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val profileFragment = fragment as ProfileFragment
                profileFragment.showDialogPermission()
            }
            else -> {
                val settingFragment = fragment as SettingFragment
                val intent = Intent(settingFragment.activity, ChooseLanguageActivity::class.java)
                intent.putExtra("FLAG_FROM", "setting")
                // The activity is launched through SettingFragment's registered launcher. Its
                // result therefore reaches that launcher's callback and not a plain startActivity.
                settingFragment.startForResult.launch(intent)
            }
        }
    }
}
