package com.elladex.smartrewards.ui.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.set
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.elladex.smartrewards.R

/**
 * The member card to show at a counter (memberCardDetailPicking, opened from the profile page's
 * "tap to scan" area): the card number's CODE_128 barcode drawn wide, with the date, points and
 * card type from BITMAP_CARD_NUM, CARD_DATE, CARD_POINT and CARD_TYPE. Back returns to the profile.
 */
class MemberCardDetailPickingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_member_card_detail_picking, container, false)
        val args = requireArguments()
        val cardNum = args.getString("BITMAP_CARD_NUM").orEmpty()
        view.findViewById<TextView>(R.id.tvMemberCardNumber).text = cardNum
        view.findViewById<TextView>(R.id.tvMemberCardDate).text = args.getString("CARD_DATE")
        view.findViewById<TextView>(R.id.tvMemberCardPoint).text = args.getString("CARD_POINT")
        view.findViewById<TextView>(R.id.tvMemberCardType).text = args.getString("CARD_TYPE")
        if (cardNum.isNotEmpty()) {
            val bitMatrix = MultiFormatWriter().encode(cardNum.replace(" ", ""), BarcodeFormat.CODE_128, 600, 200)
            val bmp = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
            for (x in 0 until bitMatrix.width) {
                for (y in 0 until bitMatrix.height) {
                    bmp[x, y] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            view.findViewById<ImageView>(R.id.imgMemberCardBarcode).setImageBitmap(bmp)
        }
        return view
    }
}
