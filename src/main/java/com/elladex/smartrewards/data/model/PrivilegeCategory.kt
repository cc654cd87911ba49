package com.elladex.smartrewards.data.model

/**
 * A privilege category as the tabs show it: its id and its name in the app's language.
 */
class PrivilegeCategory {

    data class CategoryItem(
        var categoryId: String = "",
        var categoryName: String = ""
    )
}
