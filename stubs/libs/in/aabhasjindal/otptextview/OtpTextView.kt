// Stand-in for OtpTextView (in.aabhasjindal, not served): a digits-only field; its length is the layout's android:maxLength (6 if unset).
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    var otpListener: OTPListener? = null

    val otp: String
        get() = text.toString()

    /**
     * Read from android:maxLength, unlike OtpTextView, which takes the length from its own length
     * attribute and draws one box per digit.
     */
    private val length = attrs?.getAttributeIntValue(ANDROID, "maxLength", DEFAULT_LENGTH) ?: DEFAULT_LENGTH

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val listener = otpListener ?: return
                listener.onInteractionListener()
                if (s.length == length) listener.onOTPComplete(s.toString())
            }
        })
    }

    fun setOTP(otp: String) {
        setText(otp)
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_LENGTH = 6
    }
}
