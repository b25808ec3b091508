/*
 * Gives the 我的 page its click behaviour: when the view is created, three rows get click listeners,
 * each built from this fragment and a number. The page loads no data and keeps no state.
 */
package com.jallenia.calendar.ui.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jallenia.calendar.R
import unnamed.ActionClickListener4
import unnamed.NavigationClickListener
import unnamed.ViewClickDispatcher

/**
 * The 我的 page of MainActivity.
 */
class MyFragment : Fragment(R.layout.fragment_my) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are set again each time the view is created, so a recreated view gets new
        // ones.
        view.findViewById<View>(R.id.tvMyBill).setOnClickListener(NavigationClickListener(this, 4))
        view.findViewById<View>(R.id.tvSetting).setOnClickListener(ViewClickDispatcher(this, 7))
        view.findViewById<View>(R.id.tvBudget).setOnClickListener(ActionClickListener4(this, 7))
    }
}
