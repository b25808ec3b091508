/*
 * Draws the user's assets or debts as a pie chart with a text leaderboard, fetching the assets
 * from billsApi.getAssets on every loadData call. selectedTab and selectedYear are public fields
 * that the tab and year listeners are given access to through this activity. initView performs a
 * click on the first tab, so its listener runs at start-up. The companion's selectTab and
 * unselectTab switch a tab's selected state and its indicator icon.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.billsApi
import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding
import kotlinx.coroutines.launch
import unnamed.AssetTabClickListener
import unnamed.AssetTabClickListener2
import unnamed.SwitchClickListener2
import java.util.Calendar
import unnamed.NavigationClickListener

/** The assets (tab 0) or the debts (tab 1) of the user as a pie, with their leaderboard. */
class AssetManagementChartActivity : AdBaseActivity<BaseViewModel<Any>, ActivityAssetManagementChartBinding>() {
    /**
     * Stays -1 until a tab listener changes it. loadData turns it into the asset type by adding
     * one.
     */
    @JvmField
    var selectedTab = -1
    /**
     * The current year at creation, shown in tvYear followed by 年.
     */
    @JvmField
    var selectedYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun getLayoutId(): Int = R.layout.activity_asset_management_chart

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(NavigationClickListener(this, 1))
        mDataBinding.tvTab1.setOnClickListener(AssetTabClickListener(this, mDataBinding))
        mDataBinding.tvTab2.setOnClickListener(AssetTabClickListener2(this, mDataBinding))
        mDataBinding.tvTab1.performClick()
        mDataBinding.tvYear.text = "${selectedYear}年"
        mDataBinding.tvYear.setOnClickListener(SwitchClickListener2(0, this, mDataBinding))
    }

    override fun initDataObserver() {}

    /** Loads the assets of the selected tab: type "1" assets, "2" debts. */
    fun loadData() {
        // Tab 0 maps to type "1" (assets) and tab 1 to type "2" (debts).
        val type = (selectedTab + 1).toString()
        lifecycleScope.launch {
            // A failed request or a missing body yields an empty list instead of an error. The
            // list is then filtered to the tab's type and ordered by amount, largest first, with
            // each amount string parsed by safeToBigDecimal.
            val list = runCatching { billsApi.getAssets() }.getOrNull()?.data.orEmpty()
                .filter { it.assetTypeId == type }.sortedByDescending { it.amount.safeToBigDecimal() }
            // Each entry carries only its amount and no label, so the slices follow the sorted
            // order. The four colours repeat in turn when there are more than four slices.
            mDataBinding.pieChart.setData(PieData(PieDataSet(list.map { PieEntry(it.amount.safeToBigDecimal().toFloat()) }, "").apply {
                setColors(listOf(Color.rgb(74, 144, 226), Color.rgb(245, 166, 35), Color.rgb(126, 211, 33), Color.rgb(208, 2, 27)))
            }))
            // Writes one line per asset, the name and the raw amount string separated by two
            // spaces, in the same order as the slices.
            mDataBinding.tvAssetLeaderboard.text = list.joinToString("\n") { "${it.name}  ${it.amount}" }
        }
    }

    companion object {
        /**
         * Marks a tab as chosen: its text becomes selected and its icon visible.
         */
        @JvmStatic
        fun selectTab(text: TextView, icon: ImageView) {
            text.isSelected = true
            icon.visibility = View.VISIBLE
        }

        /**
         * INVISIBLE rather than GONE keeps the icon's space, so the tab row does not shift when
         * the selection moves.
         */
        @JvmStatic
        fun unselectTab(text: TextView, icon: ImageView) {
            text.isSelected = false
            icon.visibility = View.INVISIBLE
        }
    }
}
