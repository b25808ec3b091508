/*
 * Shows, in one line set in onCreate, how many bills were exported and the email they went to; the
 * confirm button goes to ClickDispatcher2 with this dialog and code 1.
 */
package com.jallenia.calendar.ui.billdetail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.jallenia.calendar.databinding.DialogExportDataBinding
import unnamed.ClickDispatcher2

/** Tells how many bills were exported and to which email. */
class ExportDataDialog(context: Context, private val count: Int, private val email: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogExportDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvContent.text = "已导出${count}条账单，已发送至$email"
        binding.tvSure.setOnClickListener(ClickDispatcher2(this, 1))
    }
}
