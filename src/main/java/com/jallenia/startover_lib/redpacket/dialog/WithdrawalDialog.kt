/*
 * A dialog that shows how far the user is from withdrawing, with the remaining percentage as text
 * and a progress bar, both taken from RedPacketUtil. The close button dismisses it. The continue
 * button checks today's sign-in count and, if under the limit, starts a reward video through the
 * host activity; when the reward arrives it dismisses the dialog and then runs the openRed
 * callback. Callers go through the companion show, which builds the dialog and shows it on the
 * activity's fragment manager.
 */
package com.jallenia.startover_lib.redpacket.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.base.StartoverBaseActivity
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import com.jallenia.startover_lib.redpacket.setDelayedClickListener

import com.jallenia.startover_lib.AppConfig

/**
 * 提现进度弹窗
 *
 */
class WithdrawalDialog : QQClearDialog {
    private var openRed: () -> Unit = {}
    private var currentMoney: Double = 0.00
    private var totalMoney: Double = 0.00
    private var differenceMoney: Double = 0.00
    private var activity: StartoverBaseActivity? = null

    /**
     * Leaves the fields at their defaults: a no-op openRed, zero amounts and a null activity, so
     * the activity calls in setViewData are skipped.
     */
    constructor()


    /**
     * A null or zero dialogLayoutId both become 0 and select dialog_withdrawal_layout; any other
     * id is used as the layout.
     */
    constructor(
        activity: StartoverBaseActivity,
        totalMoney: Double,
        currentMoney: Double,
        differenceMoney: Double,
        openRed: () -> Unit,
    ) : super(
        // 未配置自定义布局时使用默认布局
        (if ((AppConfig.config().dialogLayoutId ?: 0) == 0) R.layout.dialog_withdrawal_layout else AppConfig.config().dialogLayoutId!!),
        activity.supportFragmentManager
    ) {
        this.currentMoney = currentMoney
        this.totalMoney = totalMoney
        this.differenceMoney = differenceMoney
        this.openRed = openRed
        this.activity = activity
    }

    override fun setViewData(viewLayout: View, manager: FragmentManager?) {
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener {
            dismiss()
        }
        val differenceView = viewLayout.findViewById<TextView>(R.id.tv_difference_money_must_tv)
        val progress = viewLayout.findViewById<ProgressBar>(R.id.progress_must_pb)
        // The text shows the remaining share, 100 minus the progress, so progress 85.5 formats
        // 14.5. If the context or the string is unavailable, the text is set to null.
        differenceView.text = context?.resources?.getString(R.string.sign_dialog_txt_20)?.let {
            String.format(
                it,
                RedPacketUtil.formatMoney(100 - RedPacketUtil.getProgress())
            )
        }
        // Any fractional part is dropped for the bar, so 99.9 shows as 99.
        progress.progress = RedPacketUtil.getProgress().toInt()
        // Called each time the view data is bound, and skipped when no activity was given.
        activity?.releaseAd()

        val tvContinue = viewLayout.findViewById<View>(R.id.bt_continue_must_any)
        // The handler is registered through setDelayedClickListener with a 2000L argument.
        tvContinue.setDelayedClickListener(2000L) {
            val signBean = RedPacketUtil.findSignBean(RedPacketUtil.todayKey())
            val count = signBean?.signCount
            // No sign record for today counts as none; with ten or more sign-ins the video is not
            // offered.
            if ((count ?: 0) >= 10) {
                // This message is a hard-coded literal, not a string resource.
                Toast.makeText(context, "当天赚钱次数已经用光了，请明天再来~", Toast.LENGTH_SHORT).show()
                return@setDelayedClickListener
            }
            // On reward, the dialog is dismissed before openRed runs. With a null activity, the
            // click does nothing after the limit check.
            activity?.startRewardVideoAD(true, onReward = {
                dismiss()
                openRed.invoke()
            })
        }
    }

    companion object {
        fun show(
            activity: StartoverBaseActivity,
            totalMoney: Double,
            currentMoney: Double,
            differenceMoney: Double,
            openRed: () -> Unit
        ) {
            val dialog = WithdrawalDialog(
                activity, totalMoney,
                currentMoney, differenceMoney, openRed
            )
            val manager = activity.supportFragmentManager
            // The class simple name, "WithdrawalDialog", is used as the fragment tag.
            dialog.show(manager, WithdrawalDialog::class.java.simpleName)
        }

    }
}
