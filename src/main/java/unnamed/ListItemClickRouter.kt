/*
 * Routes a list item click by kind: kind 1 marks a combo selected in a pay fragment, and any other
 * kind opens AddTimingBookkeepingActivity with the clicked bean.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.ui.my.activity.AddTimingBookkeepingActivity
import com.jallenia.calendar.ui.my.activity.TimingBookkeepingActivity
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.fragment.PayVipFragment

/**
 * Each branch casts target, so kind 1 needs a PayVipFragment and any other kind a
 * TimingBookkeepingActivity.
 */
class ListItemClickRouter(
    val target: Any,
    val kind: Int,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                // Reads the fragment's own combo adapter, and getOrNull makes an out-of-range
                // position a no-op.
                val item = (target as PayVipFragment).getComboAdapter().data.getOrNull(position) as VipComboModel?
                if (item != null) {
                    val adapter: VipComboDialogAdapter = target.getComboAdapter()
                    // The whole list is refreshed so the rows redraw their selected state.
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                    target.selectCombo(item)
                }
            }
            else -> {
                val item = adapter.data[position] as TimingBookkeepingBean
                val intent = Intent(target as TimingBookkeepingActivity, AddTimingBookkeepingActivity::class.java)
                // The started activity must read this same key.
                intent.putExtra("timingBookkeepingBean", item)
                target.startActivity(intent)
            }
        }
    }
}
