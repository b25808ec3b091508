/*
 * Holds the video and feed loop-play settings as strings, each defaulting to empty.
 */
package com.jallenia.ad.net

import com.google.gson.annotations.SerializedName

data class AdLoopPlayBean(
    @SerializedName("videoLoopPlay")
    var videoLoopPlay: String = "",
    @SerializedName("feedLoopPlay")
    var feedLoopPlay: String = ""
)
