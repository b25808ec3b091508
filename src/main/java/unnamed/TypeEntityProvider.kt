package unnamed

import com.jallenia.calendar.R

/**
 * A bill type (category) and its icon.
 */
data class TypeEntity(val id: Int, val name: String, val selectIcon: Int)

/**
 * The bill types by id, for each theme of the book types.
 */
object TypeEntityProvider {
    private val types = listOf(
        TypeEntity(1, "餐饮", R.drawable.pay_canyin_icon),
        TypeEntity(2, "购物", R.drawable.pay_gouwu_icon),
        TypeEntity(3, "交通", R.drawable.pay_jiaotong_icon),
        TypeEntity(4, "彩票", R.drawable.pay_caipiao_y_icon)
    )

    /**
     * The type of this id for the theme, or null if there is none; every theme uses the same table.
     */
    fun findTypeEntity(themeType: Int, typeId: Int): TypeEntity? = types.firstOrNull { it.id == typeId }
}
