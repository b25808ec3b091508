package com.jallenia.calendar.theme.person

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.my.adapter.SkinModel

object AppTheme {
    private val skins = listOf(
        SkinModel(0, "经典", R.drawable.skin_classic),
        SkinModel(1, "清新", R.drawable.skin_fresh),
        SkinModel(2, "暖阳", R.drawable.skin_warm)
    )

    /**
     * The theme index of a book type, which picks its set of type icons.
     */
    fun themeTypeOf(booksType: BooksType): Int = booksType.ordinal

    /**
     * The skins a book of this type can wear.
     */
    fun skinsOf(booksType: BooksType): List<SkinModel> = skins

    /**
     * The skin the book type wears: the one chosen last, else the first.
     */
    fun getTheme(booksType: BooksType): SkinModel {
        // The key is built from the enum constant's name, so renaming a BooksType constant loses
        // the saved skin. Id 0 is used when nothing was saved.
        val id = MMKVUtil["skin_${booksType.name}", 0]
        // A saved id that matches no skin also falls back to skins[0].
        return skins.firstOrNull { it.id == id } ?: skins[0]
    }

    fun setTheme(booksType: BooksType, skin: SkinModel) {
        MMKVUtil.save("skin_${booksType.name}", skin.id)
    }
}
