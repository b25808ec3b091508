/*
 * Shows full-screen animated or message loading dialogs and closes them through one shared dialog
 * reference. Each show method inflates a layout, builds a Dialog with MyLoadingDialogStyle, stores
 * it in the field and shows it, while closeDialog dismisses whatever the field holds and clears
 * it. Because each show overwrites the field, closeDialog reaches only the most recently shown
 * dialog.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.R

object LoadingUtils {
    private var dialog: Dialog? = null

    /**
     * With no dialog stored this just leaves the field null; dismiss runs only while the dialog is
     * still showing.
     */
    fun closeDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }

    fun showAudioLoadingDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_loading3, null)
        val ivTurn = v.findViewById<LottieAnimationView>(R.id.iv_turn)
        // The Lottie animation starts before the dialog is shown, so it is already running when
        // the view appears.
        ivTurn.playAnimation()

        // 对Dialog进行设置
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            setCancelable(false) // 无法点击返回键取消
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setContentView(v)
            window?.let { window ->
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                window.setGravity(Gravity.CENTER)
                // Writing the attributes back applies the full-screen size and centering to the
                // dialog window.
                window.attributes = lp
            }
            show()
        }
    }


    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_loading1, null)
        v.findViewById<TextView>(R.id.tipTextView).text = msg
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            // Unlike the audio and video dialogs, this one can be dismissed with the back key,
            // though touching outside still does nothing.
            setCancelable(true)
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setContentView(v)
            show()
        }
    }


    fun showVideoLoadingDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_loading2, null)
        val ivTurn = v.findViewById<LottieAnimationView>(R.id.iv_turn)
        ivTurn.playAnimation()

        // 对Dialog进行设置
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            setCancelable(false) // 无法点击返回键取消
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setContentView(v)
            window?.let { window ->
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                window.setGravity(Gravity.CENTER)
                window.attributes = lp
            }
            show()
        }
    }
}
