package com.jallenia.calendar.ui.billdetail.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A bill (extras id, title, books_type; for a family book EditType and CustomerId). */
class SingleBillDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
    }
}
