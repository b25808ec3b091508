/*
 * Shows the new-user red packet offer with a close button and an open button that has a delayed
 * click. setViewData creates an SQAdBridge for the host and prepares a video before any tap. A
 * reward dismisses this dialog and opens NewUserRedPacketRewardDialog with the same bridge.
 * Closing marks the packet as shown, reports the RED_PACKET task and dismisses after one second.
 */
package com.jallenia.startover_lib.redpacket.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import com.jallenia.startover_lib.redpacket.clickWithDelay
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.TaskReporter

internal class NewUserRedPacketDialog : QQClearDialog() {

    private var adBridge:SQAdBridge?=null

    companion object {}

    override fun setViewData(
        viewLayout: View,
        fragmentManager: FragmentManager?
    ) {
        adBridge = SQAdBridge(requireActivity())
        // Taps outside the dialog don't close it, so the packet can only be left by the close
        // button or the video path.
        setOutsideCancelable(false)
        adBridge?.prepareVideo(requireActivity())
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener {
            onCloseClick(viewLayout,it)
        }
        viewLayout.findViewById<View>(R.id.bt_open_must_any).clickWithDelay(2000){
            adBridge?.let { bridge ->
                bridge.startRewardVideo(requireActivity(),inValid = {
                    RedPacketUtil.markShown()
                }, onReward = {
                    dismiss()
                    if (fragmentManager != null) {
                        // The shown mark is set only when a fragment manager exists to show the
                        // reward dialog; the inValid callback sets it on its own.
                        RedPacketUtil.markShown()
                        NewUserRedPacketRewardDialog.show(fragmentManager,bridge)
                    }

                }, isRefreshAd = true)
            }
        }


    }

    private fun onCloseClick(view: View, clickedView: View) {
        RedPacketUtil.markShown()
        TaskReporter.instance.get().report(view, this, TaskType.RED_PACKET, true)
        view.postDelayed({ this.dismissSelf() }, 1000L)
    }

    private fun dismissSelf() {
        dismiss()
    }


}
