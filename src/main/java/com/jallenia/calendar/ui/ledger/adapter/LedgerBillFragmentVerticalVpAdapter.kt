/*
 * Binds one pager page per month Date, labelling it as year and month and posting a
 * DownloadOrTitleTask to the page's header toolbar.
 */
package com.jallenia.calendar.ui.ledger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import unnamed.DownloadOrTitleTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The months of [com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment]'s vertical pager, oldest first. */
class LedgerBillFragmentVerticalVpAdapter(private val months: List<Date>) :
    RecyclerView.Adapter<LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder>() {

    /**
     * Looks up the header and the month label once per inflated page, so rebinding only sets
     * values.
     */
    class VerticalVpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** The page's pull header: it tells that pulling down loads the month before. */
        @JvmField
        val header: Toolbar = view.findViewById(R.id.tb_header)
        val tvMonth: TextView = view.findViewById(R.id.tv_month)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalVpViewHolder =
        VerticalVpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ledger_bill_month, parent, false))

    override fun onBindViewHolder(holder: VerticalVpViewHolder, position: Int) {
        // Locale.CHINA with the 年/月 pattern gives labels such as 03月 for March, because MM pads
        // months below ten with a zero.
        holder.tvMonth.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(months[position])
        // The task is posted rather than run inline, so it runs from the header's message queue
        // after this bind returns.
        holder.header.post(DownloadOrTitleTask(holder, 1))
    }

    /**
     * The page count follows the list passed in; LedgerBillFragment passes twelve months, so
     * positions 0..11 run from oldest to newest.
     */
    override fun getItemCount(): Int = months.size
}
