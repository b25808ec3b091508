package com.jallenia.calendar.ui.splash

import com.jallenia.base.base.BaseViewModel

/** View model of the hot-launch splash page, which holds no data. */
class SplashViewModel : BaseViewModel<Any>()
