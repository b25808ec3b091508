/*
 * Reply of getBlackId. It holds only the nullable isBlack string.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class BlackBean(
    /**
     * 是否命中黑白标
     */
    val isBlack: String?
)
