package com.jallenia.account

import android.app.Application
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.KoinPropertyUtils
import com.ralterix.android.ad.core.AdSdk
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.dsl.module
import unnamed.ChannelInfoProvider

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        AppInfo.init(this)
        AdSdk.init(this)
        startKoin {
            androidContext(this@App)
            androidFileProperties("koin.properties")
            modules(module {
                single<ChannelInfoProvider> {
                    object : ChannelInfoProvider {
                        override val channel = AppInfo.channel
                        override val realChannel = AppInfo.realChannel.value
                    }
                }
            })
        }
        KoinPropertyUtils.init(this)
    }
}
