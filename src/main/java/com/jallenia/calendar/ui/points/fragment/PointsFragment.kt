package com.jallenia.calendar.ui.points.fragment

import androidx.fragment.app.Fragment
import com.jallenia.calendar.R

/**
 * The 积分 page of MainActivity.
 */
class PointsFragment : Fragment(R.layout.fragment_points)
