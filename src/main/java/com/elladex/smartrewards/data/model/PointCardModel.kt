package com.elladex.smartrewards.data.model

/**
 * The point card's type as a screen keeps it (name, type and type id of the card).
 */
class PointCardModel {

    data class PointCardReturn(
        var pointCardName: String = "",
        var pointCardType: String = "",
        var pointCardTypeId: String = ""
    )
}
