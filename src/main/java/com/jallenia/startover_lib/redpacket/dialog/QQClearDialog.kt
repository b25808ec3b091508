package com.jallenia.startover_lib.redpacket.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog of the red-packet flow: shows its layout (kept in its arguments, so a re-created dialog
 * shows it too) and lets the subclass fill it in [setViewData].
 */
abstract class QQClearDialog() : DialogFragment() {
    /**
     * Not kept when the dialog is re-created. onViewCreated then falls back to
     * parentFragmentManager.
     */
    private var manager: FragmentManager? = null

    /**
     * The layout id goes in arguments so it survives re-creation, which uses the no-argument
     * constructor.
     */
    constructor(layoutId: Int, fragmentManager: FragmentManager) : this() {
        arguments = bundleOf(KEY_LAYOUT to layoutId)
        manager = fragmentManager
    }

    abstract fun setViewData(viewLayout: View, fragmentManager: FragmentManager?)

    fun setOutsideCancelable(cancelable: Boolean) {
        // Before the dialog exists, only isCancelable is set here.
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = arguments?.getInt(KEY_LAYOUT) ?: 0
        // A missing or 0 layout gives no view, so onViewCreated and setViewData never run.
        return if (layoutId == 0) null else inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewData(view, manager ?: parentFragmentManager)
    }

    companion object {
        const val KEY_LAYOUT = "layoutId"
    }
}
