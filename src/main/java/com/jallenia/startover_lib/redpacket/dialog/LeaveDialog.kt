/*
 * Shows a confirmation dialog for leaving, with the shortfall amount and three buttons: close,
 * leave and continue. Callers use the companion show, which builds the dialog from the activity's
 * fragment manager, the amounts and an openRed action. Once the layout is inflated, setViewData
 * fills in the shortfall and connects the buttons. Leaving closes the dialog and the host
 * activity. Continuing starts a reward video through the activity, and only that call's second
 * callback dismisses the dialog and runs openRed.
 */
package com.jallenia.startover_lib.redpacket.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.base.StartoverBaseActivity
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import unnamed.SdkConfig

class LeaveDialog : QQClearDialog {
    /**
     * The no-argument path leaves openRed as a no-op and activity null, so the amounts stay at
     * zero and the continue button does nothing.
     */
    constructor() : super()

    private var openRed: () -> Unit = {}

    private var currentMoney = 0.0

    private var awardMoney = 0.0

    private var lackMoney = 0.0

    /**
     * This is nullable so the no-argument constructor can work, and every use goes through ?. so
     * that no activity means no ad calls.
     */
    private var activity: StartoverBaseActivity? = null


    // Uses the configured layout when one is set, otherwise the default one
    constructor(activity: StartoverBaseActivity,awardMoney:Double,currentMoney:Double,lackMoney:Double,openRed: () -> Unit):super(
        if ((SdkConfig.get().leaveLayoutId ?: 0) == 0) R.layout.dialog_sign_leave_layout else SdkConfig.get().leaveLayoutId!!,
        activity.supportFragmentManager
    ){
        this.currentMoney = currentMoney
        this.awardMoney = awardMoney
        this.lackMoney = lackMoney
        this.openRed = openRed
        this.activity = activity
    }

    companion object{
        /**
         * Builds the dialog and shows it on the activity's own fragment manager, tagged with the
         * class's simple name.
         */
        fun show(
            activity: StartoverBaseActivity,
            awardMoney: Double,
            currentMoney: Double,
            lackMoney: Double,
            openRed: () -> Unit
        ) {
            val dialog=LeaveDialog(activity, awardMoney, currentMoney, lackMoney, openRed)
            dialog.show(activity.supportFragmentManager, LeaveDialog::class.java.simpleName)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    override fun setViewData(
        viewLayout: View,
        fragmentManager: FragmentManager?
    ) {

        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener{ this.onCloseClick(it) }

        viewLayout.findViewById<TextView>(R.id.tv_lack_money_must_tv).text = RedPacketUtil.formatMoney(lackMoney)

        viewLayout.findViewById<View>(R.id.bt_leave_must_any).setOnClickListener{ this.onLeaveClick(it) }

        activity?.releaseAd()
        viewLayout.findViewById<View>(R.id.bt_continue_must_any).setOnClickListener{ this.onContinueClick(it) }

    }

    private  fun onCloseClick(view: View) {
        dismiss()
    }


    private  fun onLeaveClick(view: View) {
        dismiss()
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // runs right after dismiss, while the host is still reachable.
        requireActivity().finish()
    }


    private  fun onContinueClick(view: View) {
        // Of the four callbacks, only the second acts: it dismisses the dialog first and then
        // invokes openRed. When the other callbacks fire, the dialog stays open.
        activity?.startRewardVideoAD(true, {},{
            dismiss()
            openRed.invoke()
        },{},{})
    }
}
