package com.elladex.smartrewards.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment(
	val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }
) : DialogFragment(), DatePickerDialog.OnDateSetListener {
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Use the current date as the default date in the picker
		val c = Calendar.getInstance()
		val day = c.get(Calendar.DAY_OF_MONTH)
		// Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog expects.
		val month = c.get(Calendar.MONTH)
		val year = c.get(Calendar.YEAR)
		
		// Create a new instance of DatePickerDialog and return it
		return DatePickerDialog(activity as Context, this, year, month, day)
	}
	
	
	/**
	 * The month reaches the listener still zero-based, and the arguments are reordered to day,
	 * month, year.
	 */
	override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
		// Do something with the date chosen by the user
		listener(day, month, year)
	}
}
