/*
 * Reply decoded by getAdSwitchV4. Every field is a nullable String.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class AdConfigBean(
    /**
     * 是否命中黑白标
     */
    val isBlack: String?,

    /**
     * 是否合规
     */
    val isCompliant: String?,

    /**
     * 合规包 初始化广告
     */
    val compliantAdInit: String?,

    /**
     * 业务 ID
     */
    val businessId: String?,

    /**
     * 黑白域名类型
     */
    val blackType: String?
)
