/*
 * Builds a 3x3 grid of numbered TextViews; each tap adds that dot's number to pattern once and
 * turns it red. confirm needs at least four dots and keeps the first drawing in firstPattern. It
 * saves the second drawing only if it equals the first, storing the digits joined into one string.
 * In every other case the tip changes and the grid is cleared for another try.
 */
package com.jallenia.calendar.ui.my.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPatternSettingBinding
import unnamed.ActionClickListener3

/**
 * Sets the gesture password: the dots of the 3x3 grid are joined in order (at least 4), twice the
 * same, and kept under [KEY_PATTERN].
 */
class PatternSettingActivity : AdBaseActivity<BaseViewModel<Any>, ActivityPatternSettingBinding>() {
    private val pattern = mutableListOf<Int>()
    /**
     * Null while the first drawing is awaited. It holds a copy, because pattern itself is cleared
     * after each confirm.
     */
    private var firstPattern: List<Int>? = null

    override fun getLayoutId() = R.layout.activity_pattern_setting

    override fun initView() {
        for (dot in 1..9) {
            mDataBinding.glPattern.addView(TextView(this).apply {
                text = dot.toString()
                gravity = Gravity.CENTER
                setPadding(48, 48, 48, 48)
                setOnClickListener {
                    // A dot already in the pattern is ignored, so each digit appears at most once;
                    // taps 1, 5, 1, 9 give [1, 5, 9].
                    if (dot !in pattern) {
                        pattern += dot
                        setTextColor(Color.RED)
                    }
                }
            })
        }
        mDataBinding.tvConfirm.setOnClickListener { confirm() }
        mDataBinding.ivBack.setOnClickListener(ActionClickListener3(this, 5))
    }

    private fun confirm() {
        val first = firstPattern
        when {
            pattern.size < 4 -> ToastUtil.showShort("至少连接4个点")
            first == null -> {
                firstPattern = pattern.toList()
                mDataBinding.tvTip.text = "请再次绘制手势密码"
            }
            // Order counts, so [1, 2, 3, 4] differs from [4, 3, 2, 1]. A mismatch drops the first
            // drawing, and the user starts again from the first step.
            first != pattern -> {
                firstPattern = null
                mDataBinding.tvTip.text = "两次绘制不一致，请重新绘制"
            }
            else -> {
                MMKVUtil.save(KEY_PATTERN, pattern.joinToString(""))
                ToastUtil.showShort("手势密码设置成功")
                finish()
                return
            }
        }
        pattern.clear()
        for (i in 0 until mDataBinding.glPattern.childCount) (mDataBinding.glPattern.getChildAt(i) as TextView).setTextColor(Color.BLACK)
    }

    override fun initDataObserver() {}

    companion object {
        const val KEY_PATTERN = "pattern_password"
    }
}
