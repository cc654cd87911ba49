// Stand-in for OtpTextView (in.aabhasjindal, not served): told of each change to the typed code and of a complete one.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
