/*
 * Handles clicks on btSure. A null skinModel makes it do nothing; otherwise it applies the skin,
 * shows a toast with the skin's name and finishes the activity.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import android.widget.Toast
import com.jallenia.calendar.databinding.ActivitySkinSureBinding
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.my.adapter.SkinModel

/**
 * Applies the previewed skin to the book type of the screen and closes it.
 */
class SkinSureClickListener(
    val binding: ActivitySkinSureBinding,
    val activity: SkinSureActivity,
    val skinModel: SkinModel?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val skin = skinModel ?: return
        // Disabled before the work, so a quick second tap is not delivered while the activity
        // closes.
        binding.btSure.isEnabled = false
        AppTheme.setTheme(activity.booksType, skin)
        Toast.makeText(activity, "已应用${skin.name}", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
