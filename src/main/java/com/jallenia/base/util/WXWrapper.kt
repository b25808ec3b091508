package com.jallenia.base.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat sign-in through the WeChat SDK, under the app id of the settings; [login]'s source goes back as the state. */
class WXWrapper(private val context: Context) {
    fun login(source: String) {
        val api = WXAPIFactory.createWXAPI(context, getWxAppIdKoin(), true)
        // Without WeChat installed, the user gets a toast and nothing is sent.
        if (!api.isWXAppInstalled) {
            ToastUtil.showShort("请先安装微信")
            return
        }
        // The app is registered before the request. State carries source back in the reply.
        api.registerApp(getWxAppIdKoin())
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = source
        })
    }
}
