package com.jallenia.base.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
open class BaseViewModel<T> : ViewModel()
