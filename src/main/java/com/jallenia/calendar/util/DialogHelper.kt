package com.jallenia.calendar.util

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.extension.commonCheck
import com.jallenia.calendar.R
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.calendar.databinding.DialogCreateLedgerNameBinding
import com.jallenia.calendar.databinding.DialogCustomDatePickerLayoutBinding
import com.jallenia.calendar.ui.ledger.adapter.LedgerThemeColorAdapter
import unnamed.ConfirmCallback
import unnamed.CreateLedgerNameListener
import unnamed.DialogDismissListener2
import unnamed.DialogFullscreenListener
import unnamed.ConfirmClickListener2
import unnamed.DatePickerConfirmListener
import unnamed.DialogDismissListener
import unnamed.DialogShowListener
import java.util.Date

/**
 * The app's dialogs. The privacy consent runs through two: the privacy dialog, then the allow
 * dialog whose buttons end in [handleAllowClick].
 */
object DialogHelper {
    /**
     * This is the MMKV key of the consent flag. Renaming it makes users who already agreed be
     * asked again.
     */
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /** True once the user has agreed to the privacy policy. */
    @JvmStatic
    fun isPrivacyAgreed(): Boolean = MMKVUtil[KEY_PRIVACY_AGREED, false] as Boolean

    /** The second privacy step: "agree" consents through [ConfirmClickListener2], "no" refuses. */
    @JvmStatic
    fun showAllowDialog(activity: FragmentActivity, onAllowClick: () -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_allow, null)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        // Not cancelable: back or a tap outside cannot skip the choice.
        dialog.setCancelable(false)
        view.findViewById<View>(R.id.btn_allow).setOnClickListener(ConfirmClickListener2(activity, onAllowClick, dialog))
        view.findViewById<View>(R.id.btn_refuse).setOnClickListener {
            // refused = true finishes the activity without saving the flag.
            handleAllowClick(activity, true, onAllowClick)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Ends the privacy consent: a refusal closes the app; an agreement is kept, so later starts ask
     * no more, and [onAllowClick] goes on with the start.
     */
    @JvmStatic
    fun handleAllowClick(activity: FragmentActivity, refused: Boolean, onAllowClick: () -> Unit) {
        if (refused) {
            // A refusal saves nothing, so the next start asks again.
            activity.finish()
            return
        }
        // The flag is saved before the start goes on, so it is kept whatever onAllowClick does.
        MMKVUtil.save(KEY_PRIVACY_AGREED, true)
        onAllowClick()
    }

    /**
     * The date-picker dialog of the bill editors: full screen, opened on [date]; "确定" hands the
     * picked day to [onConfirm], "取消" closes it.
     */
    @JvmStatic
    fun showDatePickerDialog(activity: FragmentActivity, date: Date, onConfirm: (Date) -> Unit) {
        val binding = DialogCustomDatePickerLayoutBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // The date is set before showing, so the picker opens on date rather than today.
        binding.datePicker.setDate(date)
        binding.tvConfirm.setOnClickListener(DatePickerConfirmListener(onConfirm, binding, dialog))
        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.setOnShowListener(DialogShowListener(dialog))
        dialog.show()
    }

    /**
     * The create-ledger dialog: a name and a theme colour; "确定" hands (index, theme, name) to
     * [callback] once a name is given.
     */
    @JvmStatic
    fun showCreateLedgerDialog(activity: FragmentActivity, index: Int, callback: ConfirmCallback) {
        val binding = DialogCreateLedgerNameBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        val themeAdapter = LedgerThemeColorAdapter()
        // The theme colours sit in one row, with one column per colour.
        binding.rvTheme.layoutManager = GridLayoutManager(activity, LedgerThemeColorAdapter.THEME_COLORS.size)
        binding.rvTheme.adapter = themeAdapter
        binding.tvConfirm.setOnClickListener(CreateLedgerNameListener(dialog, binding, callback, index, themeAdapter))
        binding.tvCancel.setOnClickListener(DialogDismissListener2(dialog, 0))
        dialog.setOnShowListener(DialogFullscreenListener(dialog, 0))
        dialog.show()
    }

    /** The nickname dialog: "确定" hands a non-blank nickname to [callback]. */
    @JvmStatic
    fun showNicknameDialog(activity: FragmentActivity, callback: (String) -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_nickname, null)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.tv_nickname_confirm).setOnClickListener {
            val nickname = view.findViewById<EditText>(R.id.et_nickname).text.toString().trim()
            // The name is trimmed first, so whitespace alone counts as empty. The dialog stays
            // open until commonCheck passes.
            if (commonCheck(nickname, "请输入昵称")) {
                callback(nickname)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /** The sex dialog: hands 1 (男) or 2 (女) to [callback]. */
    @JvmStatic
    fun showSexDialog(activity: FragmentActivity, callback: (Int) -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sex, null)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        // List order sets the code: male at index 0 gives 1, female at index 1 gives 2. Reordering
        // the list swaps them.
        listOf(R.id.tv_sex_male, R.id.tv_sex_female).forEachIndexed { index, id ->
            view.findViewById<View>(id).setOnClickListener {
                callback(index + 1)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
