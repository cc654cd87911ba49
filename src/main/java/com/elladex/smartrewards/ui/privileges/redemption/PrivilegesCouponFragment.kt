/*
 * Shows a coupon's redeem code as text and as a scannable image, drawn either as a CODE_128
 * barcode or as a QR code. The code comes in through the argument bundle built by newInstance, is
 * copied into redeemCode in onCreate, and is drawn once the view exists. The two buttons redraw it
 * in either format. The view binding is only valid between onCreateView and onDestroyView, so
 * generateCode must run inside that window.
 */
package com.elladex.smartrewards.ui.privileges.redemption

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.elladex.smartrewards.databinding.FragmentPrivilegesCouponBinding

class PrivilegesCouponFragment : Fragment() {

    /**
     * Null until onCreate copies it from the arguments, and generateCode relies on it having been
     * set by then.
     */
    private var redeemCode :String? = null
    companion object {
        @JvmStatic
        fun newInstance(redeemCode :String) =
            PrivilegesCouponFragment().apply {
                // Keeping the code in the arguments bundle, not a constructor parameter, lets the
                // framework recreate the fragment with the same code.
                arguments = Bundle().apply {
                    putString("redeemCode", redeemCode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            redeemCode = it.getString("redeemCode")
        }
    }

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep the old view hierarchy.
     */
    var _binding: FragmentPrivilegesCouponBinding? = null
    /**
     * Reading this outside the view lifecycle throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivilegesCouponBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCouponCode.text = redeemCode
        // The barcode is the default image before either button is tapped.
        generateCode("barcode")
        binding.btnCouponBarcode.setOnClickListener {
            generateCode("barcode")
        }
        binding.btnCouponQrcode.setOnClickListener {
            generateCode("qrcode")
        }
    }
    /**
     * Encodes redeemCode with ZXing into a BitMatrix, then copies it cell by cell into a Bitmap:
     * set cells become black and clear cells white. A type other than "barcode" or "qrcode" draws
     * nothing, an empty code is skipped, and a null code throws on the !! below.
     */
    fun generateCode(type: String){
        val redeemCode = redeemCode!!
        if (redeemCode.isNotEmpty()) {
            val multiFormatWriter = MultiFormatWriter()
            try {
                when(type){
                    "barcode" ->{
                        // The 1000 by 150 size is a minimum. ZXing can return a wider matrix when
                        // the content needs more modules, so the bitmap takes its size from
                        // bitMatrix, not from these numbers.
                        val bitMatrix = multiFormatWriter.encode(
                            redeemCode,
                            BarcodeFormat.CODE_128,
                            1000,
                            150
                        )
                        val imgWidth = bitMatrix.width
                        val imgHeight = bitMatrix.height
                        val bitmap = Bitmap.createBitmap(
                            imgWidth,
                            imgHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // Walks every column, then every row of that column. A 1000 by 150 matrix
                        // means 150,000 setPixel calls.
                        for (i in 0 until imgWidth) {
                            for (j in 0 until imgHeight) {
                                bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                            }
                        }
                        binding.imgCoupon.setImageBitmap(bitmap)
                    }
                    "qrcode" ->{
                        val bitMatrix = multiFormatWriter.encode(
                            redeemCode,
                            BarcodeFormat.QR_CODE,
                            512,
                            512
                        )
                        val imgWidth = bitMatrix.width
                        val imgHeight = bitMatrix.height
                        // RGB_565 has no alpha channel. That is enough for a pure black and white
                        // image and uses half the bytes per pixel of ARGB_8888.
                        val bitmap = Bitmap.createBitmap(
                            imgWidth,
                            imgHeight,
                            Bitmap.Config.RGB_565
                        )
                        for (i in 0 until imgWidth) {
                            for (j in 0 until imgHeight) {
                                bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                            }
                        }
                        binding.imgCoupon.setImageBitmap(bitmap)
                    }
                }

            } catch (e: WriterException) {
                // Encoding failures are only logged, and the image keeps whatever was shown
                // before.
                e.printStackTrace()
            }
        }
    }
}
