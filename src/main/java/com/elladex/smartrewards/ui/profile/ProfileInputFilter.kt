/*
 * Input filter that scans only the newly inserted range and drops all of it when any character is
 * in a rejected Unicode category or starts a rejected pair or triple; returning null keeps the
 * input unchanged.
 */
package com.elladex.smartrewards.ui.profile

import android.text.InputFilter
import android.text.Spanned

// Rejects the whole input ("") when it holds a blocked character or combining sequence
object ProfileInputFilter:InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        for (i in start until end) {
            // Character.getType yields small category codes, so comparing them as bytes still
            // matches the Character constants.
            val type = Character.getType(source[i]).toByte()
            val nextChat = (i+1)
            if (type == Character.LOWERCASE_LETTER.toByte()) {
                if (nextChat< end && Character.getType(source[nextChat]).toByte() == Character.NON_SPACING_MARK.toByte()){
                    return ""
                }
            }else if(type == Character.DECIMAL_DIGIT_NUMBER.toByte()){
                // A digit followed by a non-spacing mark and an enclosing mark, as in the keycap
                // sequence 1 + U+FE0F + U+20E3, is rejected; a bare digit passes.
                val afterNext = i + 2
                if (nextChat< end && afterNext< end
                    && Character.getType(source[nextChat]).toByte() == Character.NON_SPACING_MARK.toByte()
                    && Character.getType(source[afterNext]).toByte() == Character.ENCLOSING_MARK.toByte()){
                    return ""
                }
            }else if (type == Character.SURROGATE.toByte() || type == Character.OTHER_SYMBOL.toByte() || type == 42.toByte()){
                return ""
            }else if(type == Character.OTHER_PUNCTUATION.toByte()){
                if (nextChat< end && Character.getType(source[nextChat]).toByte() == Character.NON_SPACING_MARK.toByte()){
                    return ""
                }
            }else if(type == Character.MATH_SYMBOL.toByte()){
                if (nextChat< end && Character.getType(source[nextChat]).toByte() == Character.NON_SPACING_MARK.toByte()){
                    return ""
                }
            }
        }
        return null
    }

}
