/*
 * Draws one day cell of a month calendar. createView inflates the cell layout and keeps its
 * Context. Each of the three bind methods finds the cell's container, day label and record mark,
 * writes the day number with setDayText, styles the cell with bindDateState, then sets its
 * opacity. bindDateState gives a selected day the theme's selected background and white text.
 * Otherwise it uses the default background, plus a theme-colored record mark when markedDates
 * flags the date; today's date then takes the today background unless it is selected. createView
 * must run and booksType must be set before any bind, because both helpers read context and
 * booksType.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.allen.library.shape.ShapeFrameLayout
import com.jallenia.account.R
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.TimeUtil
import com.jallenia.base.extension.toFormatStringYearMonthDay
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.person.AppTheme
import org.joda.time.LocalDate

internal class CalendarDayCell : DayViewRenderer() {

    lateinit var context: Context
    lateinit var booksType: BooksType
    /**
     * Keyed by the date's year-month-day string from toFormatStringYearMonthDay; only a value of
     * true shows the record mark, while a missing key, a false value or a null map hides it.
     */
    var markedDates: Map<String, Boolean>? = null

    override fun createView(context: Context): View {
        this.context = context
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_date_new, null)
    }

    override fun bindCurrentMonth(view: View?, date: LocalDate?, pivotDate: List<LocalDate?>?) {
        LogUtil.d("dev", "-----------------")
        val cl_date: View? = view!!.findViewById(R.id.cl_date)
        val tv_day: TextView? = view.findViewById(R.id.tv_day)
        val fl_record: ShapeFrameLayout? = view.findViewById(R.id.fl_record)
        // The text is set before bindDateState because setDayText resets the color to black; the
        // reverse order would lose the white color that a selected day gets.
        setDayText(tv_day, date)
        bindDateState(cl_date, fl_record, tv_day, date, pivotDate)
        cl_date?.setAlpha(1.0f)
    }

    override fun bindOtherMonth(view: View?, date: LocalDate?, pivotDate: List<LocalDate?>?) {
        val cl_date: View? = view!!.findViewById(R.id.cl_date)
        val tv_day: TextView? = view.findViewById(R.id.tv_day)
        val fl_record: ShapeFrameLayout? = view.findViewById(R.id.fl_record)

        setDayText(tv_day, date)
        bindDateState(cl_date, fl_record, tv_day, date, pivotDate)
        // Runs after bindDateState, so it replaces any selected or today background chosen there;
        // with 0.4 alpha, a day of another month shows dimmed on the plain shape.
        cl_date?.setBackgroundResource(R.drawable.bg_calendar_default_shape)
        cl_date?.setAlpha(0.4f)
    }

    override fun bindPreviousMonth(view: View?, date: LocalDate?, pivotDate: List<LocalDate?>?) {
        val cl_date: View? = view!!.findViewById(R.id.cl_date)
        val tv_day: TextView? = view.findViewById(R.id.tv_day)
        val fl_record: ShapeFrameLayout? = view.findViewById(R.id.fl_record)

        setDayText(tv_day, date)
        bindDateState(cl_date, fl_record, tv_day, date, pivotDate)
        cl_date?.setAlpha(1.0f)
    }

    private
    fun bindDateState(
        cl_date: View?,
        flRecord: ShapeFrameLayout?,
        tvDay: TextView?,
        date: LocalDate?,
        pivotDate: List<LocalDate?>?
    ) {
        val mBooksType = this.booksType
        // pivotDate must not be null; contains compares LocalDate values, so a day counts as
        // selected when its year, month and day equal those of an entry in the list.
        if (pivotDate!!.contains(date)) {
            cl_date?.setBackgroundResource(AppTheme.getTheme(mBooksType).selectedDayBackground())
            tvDay?.setTextColor(context.resources.getColor(android.R.color.white))
            flRecord?.isVisible = false
        } else {
            cl_date?.setBackgroundResource(R.drawable.bg_calendar_default_shape)
            if (date!!.toDate() != null) {
                val isHasRecord = this.markedDates?.let {
                    it[date.toDate().toFormatStringYearMonthDay()] == true
                } ?:false
                if (isHasRecord) {
                    flRecord?.isVisible = true
                    flRecord?.apply {
                        shapeBuilder?.apply {
                            solidColor = AppTheme.getTheme(mBooksType).recordMarkColor()
                            strokeColor = AppTheme.getTheme(mBooksType).recordMarkColor()
                            into(flRecord)
                        }
                    }
                } else {
                    flRecord?.isVisible = false
                }
            } else
                flRecord?.isVisible = false
        }
        //绑定今天
        val month: String = when {
            // Pads month and day to two digits to rebuild a year-month-day string, e.g. month 3
            // and day 7 give "-03-07" after the year, which must equal TimeUtil.localData exactly
            // for the cell to count as today.
            date!!.monthOfYear > 9 -> {
                "${date.monthOfYear}"
            }
            else -> {
                "0${date.monthOfYear}"
            }
        }

        val day: String = when {
            date.dayOfMonth > 9 -> {
                "${date.dayOfMonth}"
            }
            else -> {
                "0${date.dayOfMonth}"
            }
        }
        if (TimeUtil.localData == "${date.year}-$month-$day") {
            //判断今天有没有被选中
            if (pivotDate.contains(date)) {
                cl_date?.setBackgroundResource(AppTheme.getTheme(mBooksType).selectedDayBackground())
            } else {
                cl_date?.setBackgroundResource(R.drawable.bg_calendar_today_shape)
            }
        }
    }

    private fun setDayText(view: TextView?, date: LocalDate?) {
        view?.apply {
            setTextColor(Color.GRAY)
            view.text = "${date!!.dayOfMonth}"
            view.setTextColor(this@CalendarDayCell.context.resources.getColor(R.color.color_black))
        }
    }
}
