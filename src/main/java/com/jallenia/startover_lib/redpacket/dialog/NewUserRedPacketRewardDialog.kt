/*
 * Shows the amount credited to a new user and offers a reward video that leads to
 * RedPacketActivity. NewUserRedPacketDialog opens it and passes in its SQAdBridge, which is
 * prepared again here for the continue button. While the view is built, it loads the sign list and
 * finds the current entry. If the total is nonzero, it updates the sign state, shows the total and
 * saves one history record for the current session. Closing reports RED_PACKET as true; a rewarded
 * video reports it as false before starting the activity.
 */
package com.jallenia.startover_lib.redpacket.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.redpacket.RedPacketActivity
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import com.jallenia.startover_lib.redpacket.UserSession
import com.jallenia.startover_lib.repository.bean.RewardHistoryModel
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.SdkConfig
import unnamed.TaskReporter

internal class NewUserRedPacketRewardDialog : QQClearDialog{

    /**
     * With the no-argument constructor adBridge stays null, so prepareVideo is skipped and the
     * continue button does nothing.
     */
    constructor():super()

    private var adBridge:SQAdBridge?=null

    // Uses the configured layout when one is set, otherwise the default one
    constructor(fragmentManager: FragmentManager, adBridge: SQAdBridge) : super(
        if ((SdkConfig.get().newUserRewardLayoutId ?: 0) == 0) R.layout.dialog_new_user_red_packet_reward_layout
        else SdkConfig.get().newUserRewardLayoutId!!,
        fragmentManager
    ) {
        this.adBridge = adBridge

    }

    companion object{
        fun show(
            fragmentManager: FragmentManager,
            adBridge: SQAdBridge,
        ) {
            val dialog=
                NewUserRedPacketRewardDialog(fragmentManager, adBridge)
            dialog.show(fragmentManager, NewUserRedPacketRewardDialog::class.java.simpleName)
        }
    }

    override fun setViewData(viewLayout: View, fragmentManager: FragmentManager?) {
        setOutsideCancelable(false)
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener {
            onCloseClick(viewLayout,it)
        }

        val moneyView = viewLayout.findViewById<TextView>(R.id.tv_award_money_must_tv)
        val signList = RedPacketUtil.loadSignList()
        val currentBean = RedPacketUtil.findCurrentSign(signList)
        // With no current entry, nothing is credited or saved and the money view keeps its layout
        // text.
        if (currentBean != null) {
            val currentMoney = RedPacketUtil.totalMoney(signList)
            // A total of exactly 0.0 skips the update, the display and the history write; any
            // other value, such as 0.3, goes through all three.
            if (currentMoney != 0.0) {
                RedPacketUtil.updateSignState(currentMoney, currentBean, signList)
                moneyView.text = RedPacketUtil.formatMoney(currentMoney)
                // The history list holds a single record that pairs the current session value with
                // an item built from the same total.
                RedPacketUtil.saveRewardHistory(
                    arrayListOf(
                        RewardHistoryModel(
                            UserSession.instance.get(),
                            RedPacketUtil.buildHistoryItem(currentMoney)
                        )
                    )
                )
            }
        }
        adBridge?.prepareVideo(requireActivity())
        viewLayout.findViewById<View>(R.id.bt_continue_must_any).setOnClickListener {
            onContinueClick(viewLayout,it)
        }
    }

    private fun onCloseClick(view: View, clickedView: View) {
        TaskReporter.instance.get().report(view, this, TaskType.RED_PACKET, true)
        // Dismissal waits one second after the report call, using the root view's handler.
        view.postDelayed({ this.dismissSelf() }, 1000L)
    }

    private fun dismissSelf() {
        dismiss()
    }


    private fun onContinueClick(view: View, clickedView: View) {
        // On reward, the report, then the dismissal, then the start of RedPacketActivity happen in
        // that order; requireContext throws if the fragment is no longer attached.
        adBridge?.startRewardVideo(requireActivity(), onReward = {
            TaskReporter.instance.get().report(view, this, TaskType.RED_PACKET, false)
            dismiss()
            val intent = Intent(requireContext(), RedPacketActivity::class.java)
            requireContext().startActivity(intent)
        }, isRefreshAd = true)

    }



}
