/*
 * getItemType gives each item in the mixed data list a view type, 0 or 1. The adapter picks the
 * provider whose itemViewType matches, so the String title uses LabelTitleProvider and each
 * LabelBean uses the inline row provider.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.LabelBean
import com.jallenia.calendar.ui.common.adapter.provider.LabelTitleProvider

/** The labels of one type: the title row (a String) first, then a row per [LabelBean]. */
class LabelAdapter(host: Any?) : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(LabelTitleProvider(host))
        addItemProvider(object : BaseItemProvider<Any>() {
            override val layoutId = R.layout.item_keyboard_label
            override val itemViewType = 1

            override fun convert(helper: BaseViewHolder, item: Any) {
                helper.itemView.findViewById<TextView>(R.id.tv_label_name).text = (item as LabelBean).name
            }
        })
    }

    /**
     * Any item that is not a LabelBean, the title String included, falls to type 0.
     */
    override fun getItemType(data: List<Any>, position: Int): Int = if (data[position] is LabelBean) 1 else 0
}
