/*
 * Loads one bill by its id through billsApi and fills the four text views once it arrives. The
 * load runs in lifecycleScope, so it is cancelled with the activity. A failed call or a null data
 * field leaves the views as laid out.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.billsApi
import kotlinx.coroutines.launch

/** A bill (extras id, title, books_type; for a family book EditType and CustomerId): its category, amount, date and remark. */
class SingleBillDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(R.layout.activity_single_bill_detail)
        lifecycleScope.launch {
            // runCatching turns any thrown error into null, so a failed request ends quietly; with
            // no id extra, the request is for id 0.
            val bill = runCatching { billsApi.getBill(intent.getIntExtra("id", 0)) }.getOrNull()?.data ?: return@launch
            findViewById<TextView>(R.id.tv_category).text = bill.categoryName
            findViewById<TextView>(R.id.tv_amount).text = bill.amount
            findViewById<TextView>(R.id.tv_date).text = bill.date
            findViewById<TextView>(R.id.tv_remark).text = bill.remark
        }
    }
}
