/*
 * Lets the host app supply the current user's id on demand.
 */
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    /**
     * 提供用户id
     */
    fun getUserId(ctx : Context) : String
}
