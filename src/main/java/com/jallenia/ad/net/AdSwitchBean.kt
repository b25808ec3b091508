/*
 * Gson-mapped holder for the isShowAd switch, which arrives as a string rather than a boolean.
 */
package com.jallenia.ad.net

import com.google.gson.annotations.SerializedName

class AdSwitchBean {
    @SerializedName("isShowAd")
    var isShowAd: String = ""
}
