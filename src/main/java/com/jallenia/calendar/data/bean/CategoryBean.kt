package com.jallenia.calendar.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An asset of the user: its type and category, and what the user filled in. */
@Parcelize
data class CategoryBean(
    var customerAssetId: String? = null,
    var assetTypeId: String = "",
    var assetCategoryId: String = "",
    var useCategoryName: Int = 0,
    var name: String = "",
    var amount: String = "",
    var remark: String = "",
    var cardNumber: String = ""
) : Parcelable
