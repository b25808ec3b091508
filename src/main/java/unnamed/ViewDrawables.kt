package unnamed

import android.view.View
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.person.AppTheme

/**
 * Gives the view the look of the skin that the book type wears.
 */
fun View.setDrawable(booksType: BooksType) {
    // Replaces whatever background the view had with the skin's drawable.
    setBackgroundResource(AppTheme.getTheme(booksType).skinShow)
}
