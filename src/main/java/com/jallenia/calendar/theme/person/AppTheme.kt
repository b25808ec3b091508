package com.jallenia.calendar.theme.person

import com.jallenia.calendar.config.BooksType

object AppTheme {
    /**
     * The theme index of a book type, which picks its set of type icons.
     */
    fun themeTypeOf(booksType: BooksType): Int = booksType.ordinal
}
