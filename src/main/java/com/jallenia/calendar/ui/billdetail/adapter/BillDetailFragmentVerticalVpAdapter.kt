/*
 * Shows the loaded months of the bill tab as a vertical list of pages; each page is a nested day
 * list plus a footer line. setPages replaces all pages at once and rebinds every row.
 * onBindViewHolder feeds a page's day nodes to its BillDetailAdapter and arms the footer only on
 * the last page. There a tap shows a loading text, calls onLoadMore and schedules resetFooter a
 * second later.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode
import unnamed.CallbackRunnable

/** The months of the bill tab, one page each with its day rows; the footer of the last adds the month before. */
class BillDetailFragmentVerticalVpAdapter(private val onLoadMore: () -> Unit) :
    RecyclerView.Adapter<BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder>() {
    private var pages: List<List<BillDetailHeadNode>> = emptyList()

    fun setPages(list: List<List<BillDetailHeadNode>>) {
        pages = list
        // The whole list is rebound, so the page that was last before loses its prompt and
        // listener when new pages arrive.
        notifyDataSetChanged()
    }

    /** The "load more" line under a page. */
    class FooterView(context: Context) : AppCompatTextView(context) {
        fun setTitle(title: String) {
            text = title
        }
    }

    class VerticalVpViewHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        val dayAdapter = BillDetailAdapter()

        @JvmField
        val footerView = FooterView(page.context)

        /** Puts the footer's prompt back when a load has added no page within a second. */
        val resetFooter = CallbackRunnable(this, 1)

        init {
            val days = RecyclerView(page.context)
            days.layoutManager = LinearLayoutManager(page.context)
            days.adapter = dayAdapter
            page.addView(days)
            footerView.gravity = Gravity.CENTER
            // setPadding takes pixels, not dp, so the footer's height varies with screen density.
            footerView.setPadding(0, 24, 0, 24)
            page.addView(footerView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalVpViewHolder {
        val page = LinearLayout(parent.context)
        page.orientation = LinearLayout.VERTICAL
        // A WRAP_CONTENT height lets each page be as tall as its days, so the pages stack one
        // after another in the outer list.
        page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return VerticalVpViewHolder(page)
    }

    override fun onBindViewHolder(holder: VerticalVpViewHolder, position: Int) {
        holder.dayAdapter.setList(pages[position])
        val last = position == pages.size - 1
        // A recycled holder may still have a reset pending from another position; removing it
        // first keeps that reset from rewriting this page's footer.
        holder.footerView.removeCallbacks(holder.resetFooter)
        // Only the last page shows the prompt and takes taps; every other page gets an empty title
        // and no listener.
        holder.footerView.setTitle(if (last) "上拉加载更多" else "")
        holder.footerView.setOnClickListener(if (last) { _ ->
            holder.footerView.setTitle("加载中...")
            onLoadMore()
            // If setPages arrives within the second, the rebind removes this callback at the
            // removeCallbacks line above.
            holder.footerView.postDelayed(holder.resetFooter, 1000)
        } else null)
    }

    override fun getItemCount() = pages.size
}
