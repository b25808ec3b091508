package com.jallenia.ad.rewardvideo

import java.lang.reflect.ParameterizedType

/** Base of the repositories that [BaseViewModel] builds. */
open class BaseRepository

/** The repository class that [vm]'s class names as its type argument. */
@Suppress("UNCHECKED_CAST")
fun <R : BaseRepository> getClazz(vm: BaseViewModel<R>): Class<R> =
    (vm.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<R>
