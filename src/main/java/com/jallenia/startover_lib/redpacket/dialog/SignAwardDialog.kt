/*
 * Shows the award just earned, the current total and the remaining difference, and offers another
 * round through a reward video. Callers use the companion show with the three amounts and an
 * openRed action, and setViewData formats each amount into its own text view. The continue button
 * is guarded by clickWithDelay(2000). It reloads the sign list and reads the current entry's
 * signCount. At 10 or more it shows a toast; otherwise it starts a video whose second callback
 * dismisses the dialog and runs openRed.
 */
package com.jallenia.startover_lib.redpacket.dialog

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.base.StartoverBaseActivity
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import com.jallenia.startover_lib.redpacket.clickWithDelay
import unnamed.SdkConfig

class SignAwardDialog : QQClearDialog {
    /**
     * The no-argument path leaves the amounts at zero, openRed as a no-op and activity null, so
     * continue never starts a video.
     */
    constructor() : super()

    private var openRed: () -> Unit = {}

    private var currentTotalMoney = 0.0
    private var awardMoney = 0.0
    private var differenceMoney = 0.0

    private var activity: StartoverBaseActivity? = null

    // Uses the configured layout when one is set, otherwise the default one
    constructor(activity: StartoverBaseActivity,awardMoney:Double,currentTotalMoney:Double,differenceMoney:Double,openRed: () -> Unit):super(
        if ((SdkConfig.get().signAwardLayoutId ?: 0) == 0) R.layout.dialog_sign_award_layout else SdkConfig.get().signAwardLayoutId!!,
        activity.supportFragmentManager
    ){
        this.currentTotalMoney = currentTotalMoney
        this.awardMoney = awardMoney
        this.differenceMoney = differenceMoney
        this.openRed = openRed
        this.activity = activity
    }

    companion object{
        fun show(
            activity: StartoverBaseActivity,
            awardMoney: Double,
            currentTotalMoney: Double,
            differenceMoney: Double,
            openRed: () -> Unit
        ) {
            val dialog=SignAwardDialog(activity, awardMoney, currentTotalMoney, differenceMoney, openRed)
            // Shown on the activity's fragment manager, tagged with the class's simple name.
            dialog.show(activity.supportFragmentManager, SignAwardDialog::class.java.simpleName)
        }
    }

    override fun setViewData(
        viewLayout: View,
        fragmentManager: FragmentManager?
    ) {
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener { this.onCloseClick(it) }

        val award = viewLayout.findViewById<TextView>(R.id.tv_award_size_must_tv)
        val moneyView = viewLayout.findViewById<TextView>(R.id.tv_current_total_money_must_tv)
        val difference = viewLayout.findViewById<TextView>(R.id.tv_difference_size_must_tv)
        award.text = RedPacketUtil.formatMoney(awardMoney)
        moneyView.text = RedPacketUtil.formatMoney(currentTotalMoney)
        difference.text = RedPacketUtil.formatMoney(differenceMoney)
        // releaseAd runs while the view is set up, before the continue listener is attached.
        activity?.releaseAd()
        val btnGoto = viewLayout.findViewById<View>(R.id.bt_continue_must_any)
        btnGoto.clickWithDelay(2000,onClick={
            val list=RedPacketUtil.loadSignList()

            val bean=RedPacketUtil.findCurrentSign(list)
            val count= bean?.signCount ?: 0
            //签到最多十次
            if (count>=10){
                // The toast tells the user that today's attempts are used up, and the dialog stays
                // open.
                Toast.makeText(context,"当天赚钱次数已经用光了，请明天再来~",Toast.LENGTH_SHORT).show()
            }else{
                // Only the second callback acts, dismissing first and then invoking openRed; the
                // other three are empty.
                activity?.startRewardVideoAD(true, {},{
                    dismiss()
                    openRed.invoke()
                },{},{})
            }
        })

    }

    private  fun onCloseClick(view: View) {
        dismiss()
    }
}
