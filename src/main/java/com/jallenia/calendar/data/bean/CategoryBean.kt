package com.jallenia.calendar.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An asset of the user: its type and category, and what the user filled in. */
@Parcelize
data class CategoryBean(
    var customerAssetId: String? = null,
    var assetTypeId: String = "",
    var assetCategoryId: String = "",
    /** "1" when the asset is named after its category, so its name may stay empty. */
    var useCategoryName: String? = null,
    var name: String? = "",
    var amount: String? = "",
    var remark: String? = "",
    var cardNumber: String? = ""
) : Parcelable
