/*
 * Serves a calendar and two fragments through one class, with target holding whichever object the
 * caller needs. As a DayDrawableProvider it returns the BaseCalendar's own backgroundDrawable for
 * every day, ignoring date, current and total. As an item click listener it switches on mode: 1
 * updates a GridTypeFragment's type grid and reports the chosen item, while any other value opens
 * a screen from a PointsFragment. A target of the wrong type fails its cast with
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapterMode
import com.jallenia.calendar.ui.addbill.adapter.TypeBean
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.billdetail.activity.BillActivity
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.points.adapter.PointsToolItemModel
import com.jallenia.calendar.ui.points.fragment.PointsFragment
import com.jallenia.smalltools.ui.CurrencyActivity
import com.jallenia.smalltools.ui.LoanActivity
import com.necer.calendar.BaseCalendar
import org.joda.time.LocalDate

/**
 * 点击分发：mode 为 1 时处理记账类型网格的选中，其余为积分页的工具入口；另为日历提供日期背景。
 */
internal class ItemClickDispatcher(
        private val target: Any,
        private val mode: Int,
        ) : DayDrawableProvider, OnItemClickListener {
  override fun getDayDrawable(
          date: LocalDate,
          current: Int,
          total: Int,
  ) = with(target as BaseCalendar) { backgroundDrawable }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when(this.mode) {
      1 -> with(target as GridTypeFragment) {
        val adapterList: MutableList<TypeBean>? = adapter.data as? MutableList<TypeBean>
        val item = adapter.data[position] as TypeBean
        if (mAdapterMode == GridTypeAdapterMode.NORMAL) {
          // This runs only in NORMAL mode: every item is cleared, then each one whose id equals
          // the clicked item's id is selected. With ids 1, 2 and 3 and a click on 2, only the
          // second stays selected; if the data is not a MutableList, the loop is skipped.
          adapterList?.forEachIndexed { _, typeBean ->
            typeBean.isSelected = false
            if (item.id == typeBean.id) {
              typeBean.isSelected = true
            }
          }
          mAdapter?.setList(adapterList)
        }
        // The listener is told about item.data in every adapter mode, not only NORMAL.
        mListener?.selected(item.data)
      }
      else -> with(target as PointsFragment) {
        // A user who is not logged in is sent to login instead, and the tapped item is not read.
        if (!UserInfoManager.isLogin()) {
          startActivity(Intent(requireActivity(), LoginActivity::class.java))
        } else {
          val item: PointsToolItemModel = toolAdapter.getItem(position)
          // Type 0 opens bills, 1 opens loans and 2 opens currency; any other type does nothing.
          when(item.type) {
            0 -> {
              startActivity(Intent(requireActivity(), BillActivity::class.java))
            }
            1 -> {
              startActivity(Intent(requireActivity(), LoanActivity::class.java))
            }
            2 -> {
              startActivity(Intent(requireActivity(), CurrencyActivity::class.java))
            }
          }
        }
      }
    }
  }
}
