/*
 * Creates the repository on first use through a reflective no-argument constructor call.
 */
package com.jallenia.ad.rewardvideo

import androidx.lifecycle.ViewModel

open class BaseViewModel<R : BaseRepository> : ViewModel() {

    protected val repository: R by lazy {
        getClazz(this).getDeclaredConstructor().newInstance()
    }

}
