/*
 * Routes one View.OnClickListener to one of five screen actions, chosen by actionType, and casts
 * target to the type that action needs. Value 0 requests deletion of a timed bookkeeping entry, 1
 * opens the ledger popup on the bill detail fragment, 2 calls CustomEditorAmountView.pickDate, and
 * 3 asks for confirmation before deleting a ledger. Any other value selects a payment option. The
 * caller must pair target and actionType correctly, because each branch casts with as and a wrong
 * pairing throws when the view is clicked. Only the ledger branch builds UI itself, and it hands
 * the popup or activity to several small listener objects.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.dp
import com.jallenia.base.extension.toColor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.PopupwindowLedgerBinding
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.billdetail.adapter.HomeLedgerPopupWindowAdapter
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.billdetail.view.HomeLedgerBean
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
import com.jallenia.calendar.ui.my.BuyVipDialog
import com.jallenia.calendar.ui.my.activity.AddTimingBookkeepingActivity
import com.jallenia.calendar.ui.my.activity.PayActivity
import com.jallenia.calendar.view.CustomEditorAmountView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.didichuxing.doraemonkit.widget.brvah.listener.OnItemClickListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

internal class ActionClickListener2(
    @JvmField val target: Any?,
    @JvmField val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> { // delete the timing bookkeeping entry
                val activity = target as AddTimingBookkeepingActivity
                val id = activity.timingBookkeeping?.id
                // The loading dialog is raised before the delete request, so progress shows while
                // the view model works. This listener never dismisses it.
                LoadingUtils.showLoadingDialog(activity.requireContext(), "正在删除")
                activity.mViewModel.deleteTimingBookkeeping(id.toString())
            }

            1 -> { // BillDetailFragment ledger button
                val fragment = target as BillDetailFragment
                Analytics.onEvent("home_daily_ledger_click")

                // Both login and membership are required. A guest, or a logged-in non-member, gets
                // the purchase dialog, and the branch returns before any popup is built.
                if (!UserInfoManager.isLogin() || !ProjectConfig.config.isMember()) {
                    val activity = fragment.requireActivity()
                    val builder = BuyVipDialog.Builder(activity)
                    builder.type = 10
                    builder.show()
                    return
                }

                // The records come from the view model's current value, which may be null. Null
                // and empty both skip the popup and open the ledger management screen.
                val myBookList = fragment.mViewModel.bookRecords.value
                if (!myBookList.isNullOrEmpty()) {
                    // at most the first three ledgers are listed in the popup; a null name is shown as ""
                    val ledgers = ArrayList<HomeLedgerBean>()
                    for (bean in myBookList.take(3)) {
                        ledgers.add(HomeLedgerBean(bean.name ?: "", bean))
                    }
                    val activity = fragment.requireActivity()
                    val popupWindow = LedgerPopupWindow(activity)
                    val binding = PopupwindowLedgerBinding.inflate(LayoutInflater.from(activity))
                    popupWindow.setContentView(binding.root)
                    // The width is fixed at 125dp and the height wraps its content, so the list of
                    // up to three ledgers decides how tall the popup is.
                    popupWindow.setWidth(125.dp)
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    popupWindow.setTouchable(true)
                    popupWindow.setFocusable(true)
                    // Touches outside the popup reach it, and the transparent background means
                    // only the inflated layout is visible.
                    popupWindow.setOutsideTouchable(true)
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog)
                    // The personal-book icon uses the current theme's skin for the PERSONAL books
                    // type.
                    binding.ivPersonalBook.setImageResource(AppTheme.getTheme(BooksType.PERSONAL).skinShow)
                    binding.personalBookView.setOnClickListener(FinishCycleClickAction(1, popupWindow, activity))
                    binding.popupActionView.setOnClickListener(PopupClickListener(popupWindow, 0))
                    val recyclerView = binding.rvLedgerList
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    val adapter = HomeLedgerPopupWindowAdapter()
                    recyclerView.adapter = adapter
                    // setList runs after the adapter is attached, so the recycler shows the
                    // ledgers built above.
                    adapter.setList(ledgers)
                    val dividerBuilder = HorizontalDividerItemDecoration.Builder(activity)
                    dividerBuilder.size(1.dp)
                    dividerBuilder.color("#F7F7F7".toColor())
                    // showLastDivider also draws the 1dp divider under the last row.
                    dividerBuilder.showLastDivider()
                    recyclerView.addItemDecoration(dividerBuilder.build())
                    // The handler receives both the popup and the activity. It is cast to the
                    // adapter library's item-click listener interface.
                    adapter.setOnItemClickListener(ItemClickHandler(popupWindow, activity) as OnItemClickListener)
                    // dim the activity while the popup is shown
                    val attributes = activity.window.attributes
                    attributes.alpha = 0.4f
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // Writing the attributes back to the window is what applies the 0.4 alpha.
                    // Editing the object alone does not change the window.
                    activity.window.attributes = attributes
                    // The dismiss listener receives the same attributes object that was just
                    // dimmed, together with the activity.
                    popupWindow.setOnDismissListener(PopupDismissListener(attributes, activity))
                    popupWindow.callback = FragmentLedgerCallback(fragment)
                    // The popup is anchored under the ledger view and shifted up by 30dp, so it
                    // overlaps the anchor's lower edge.
                    popupWindow.showAsDropDown(fragment.mDataBinding.ledgerView, 0, (-30).dp)
                } else {
                    // With no ledgers to list, the button goes straight to the ledger management
                    // screen.
                    fragment.startActivity(
                        Intent(fragment.requireContext(), LedgerManagementActivity::class.java)
                    )
                }
            }

            2 -> { // CustomEditorAmountView click
                val view = target as CustomEditorAmountView
                CustomEditorAmountView.pickDate(view)
            }

            3 -> { // LedgerSettingActivity delete ledger
                val activity = target as LedgerSettingActivity
                val context = activity.requireActivity()

                // Not cancelable by back or an outside tap.
                QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("确认删除账本？" + context.getString(com.jallenia.account.R.string.qmui_tool_fixellipsize))
                    .setMessage("删除后该账本下所有记账数据无法找回")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("取消", DialogDismissAction())
                    .addAction("确认", LedgerDeleteConfirmListener(activity))
                    .show()
            }

            else -> { // PayActivity
                // Reached for every actionType outside 0 to 3. It sets the field and refreshes the
                // UI with the same value 1, so the two stay in step.
                val activity = target as PayActivity
                activity.selectedType = 1
                activity.updateSelectedType(1)
            }
        }
    }
}
