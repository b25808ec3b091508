package com.jallenia.calendar.ui.points.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.WheelAdapterCallback

/** The turntable of the points draw: the adapter's item views set round the centre, one per sector. */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Told by the adapter when its items change. */
    interface Observer {
        fun onChanged()
    }

    /**
     * A new value takes effect at the next populate, not at once.
     */
    var itemCount = 8

    private var adapter: WheelAdapterCallback? = null

    private val observer = object : Observer {
        override fun onChanged() = populate()
    }

    fun setAdapter(adapter: WheelAdapterCallback) {
        // The old adapter is detached first, so it can no longer rebuild this wheel.
        this.adapter?.detachView(observer)
        this.adapter = adapter
        adapter.attachView(observer)
        populate()
    }

    private fun populate() {
        // Views are removed first so that each rebuild replaces the sectors instead of adding
        // more.
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until itemCount) {
            // Each sector is turned by 360 / itemCount degrees per index: with 8, that is 0, 45, …
            // 315.
            addView(adapter.createItemView(i, this).apply { rotation = 360f / itemCount * i })
        }
    }
}
