package com.jallenia.calendar.ui.my.fragment

import androidx.fragment.app.Fragment
import com.jallenia.calendar.R

/**
 * The 我的 page of MainActivity.
 */
class MyFragment : Fragment(R.layout.fragment_my)
