package com.jallenia.ad.net

 /**
  * All fields are nullable and have no defaults, so callers must handle any value that is missing.
  */
 data class FeedBean(
   var url:String?,//	图片链接地址
   var jumpType:String?,//	1.应用市场 2.渠道直链接
   var jumpUrl:String?,//	跳转url
   var topUrl:String?,
   var bottomUrl:String?//回传参数
)
