package com.elladex.smartrewards.data.model

import com.elladex.smartrewards.MyApplication

/**
 * An error the app raises itself (not a server answer), with its texts in each language.
 */
class AppError(private val error: ResponseError) {

    /** The title and description in the app's language, as the view models' getErrorByLang picks them. */
    fun handleErrorMessageByLang(): Pair<String, String> {
        val texts = error.handleErrorMessage
        return when (MyApplication.myAppLanguage) {
            "cn", "zh", "rCN" -> Pair(texts.cn.title, texts.cn.description)
            "lo", "th" -> Pair(texts.lao.title, texts.lao.description)
            else -> Pair(texts.en.title, texts.en.description)
        }
    }

    companion object {
        /** A newer version of the app must be installed before it can be used. */
        fun forceUpdateError() = AppError(
            ResponseError(
                handleErrorMessage = ResponseError.HandleErrorMessage(
                    cn = ResponseError.HandleErrorMessage.Cn("有新版本可用", "请更新应用后继续使用。"),
                    en = ResponseError.HandleErrorMessage.En("A new version is available", "Please update the app to continue."),
                    lao = ResponseError.HandleErrorMessage.Lao("ມີເວີຊັນໃໝ່", "ກະລຸນາອັບເດດແອັບເພື່ອໃຊ້ງານຕໍ່.")
                )
            )
        )
    }
}
