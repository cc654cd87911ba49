/*
 * Turns the picker's day, zero-based month and year into the field's text and into
 * birthDayFullDigit.
 */
package com.elladex.smartrewards.ui.profile

/**
 * Writes through _binding!!, so it must not be invoked after onDestroyView.
 */
class ProfileFragmentDatePickerListener(private val fragment: ProfileFragment) : (Int, Int, Int) -> Unit {
    override fun invoke(d: Int, m: Int, y: Int) {
        // Month arrives zero-based, so 0 becomes 1.
        val tempM: Int = m + 1
        fragment._binding!!.edtProfileBirthDay.setText("$d/${tempM}/$y")

        // E.g. 5, 2, 1990 gives 19900305000000+0700, midnight at +07:00.
        fragment.birthDayFullDigit = "${y}${
            if (tempM <= 9) "0$tempM"
            else "$tempM"
        }${
            if (d <= 9) "0$d"
            else "$d"
        }000000+0700"
    }
}
