/*
 * Builds the skin list for a book type. Each skin is copied with inUse true only where its id
 * equals the id of the theme that the type currently wears.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.my.adapter.SkinModel

class SkinSettingActivityViewModel : ViewModel() {
    val skinList = MutableLiveData<List<SkinModel>>()

    /**
     * The skins of the book type, the one it wears marked.
     */
    fun loadSkinList(booksType: BooksType) {
        val current = AppTheme.getTheme(booksType)
        // copy leaves the models returned by skinsOf unchanged.
        skinList.value = AppTheme.skinsOf(booksType).map { it.copy(inUse = it.id == current.id) }
    }
}
