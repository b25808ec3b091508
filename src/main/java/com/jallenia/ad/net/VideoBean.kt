package com.jallenia.ad.net

/** A local reward video: the video, the banner under it and where the banner leads. */
data class VideoBean(val videoUrl: String?, val imgUrl: String?, val jumpType: String?, val jumpUrl: String?)
