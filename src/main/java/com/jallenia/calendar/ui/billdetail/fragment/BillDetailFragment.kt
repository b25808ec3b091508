package com.jallenia.calendar.ui.billdetail.fragment

import androidx.fragment.app.Fragment
import com.jallenia.calendar.R

/**
 * The 账单 page of MainActivity.
 */
class BillDetailFragment : Fragment(R.layout.fragment_bill_detail)
