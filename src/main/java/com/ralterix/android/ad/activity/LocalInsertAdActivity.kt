/*
 * Shows one insert picture from the ad repository over the screen. onCreate sets up the close
 * button, then loads the insert in a coroutine tied to this activity's lifecycle. It draws the
 * image with the SDK's image loader and, when the insert has a link, makes the picture open it in
 * AdWebViewActivity. A failed load logs and closes the activity.
 */
package com.ralterix.android.ad.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.Repositories
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ViewClickDispatcher

/**
 * The SDK's own insert ad: the picture of the insert the ad server picks at random, over the
 * screen. A tap on it opens its link; the close button ends the ad. With no ad to show it closes.
 */
class LocalInsertAdActivity : FragmentActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LocalInsertAdActivity::class.java)
            // Non-activity contexts need a new task to start into.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var ivInsert: ImageView
    lateinit var ivClose: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert_ad)
        ivInsert = findViewById(R.id.iv_insert_ad)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(ViewClickDispatcher(this, 5))
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            val result = Repositories.adRepository().loadRandomInsert()
            if (result !is ApiResult.Success) {
                Logger.log("CJAdSdk.AdLoad.Insert", "local random insert load failed.")
                finish()
                return@launch
            }
            val ad = result.data
            val loader = AdSdk.imageLoader()
            // The picture is treated as animated only when its URL ends in .gif, and a null URL
            // counts as not.
            loader.showBitmap(loader.loadBitmap(this@LocalInsertAdActivity, ad.url), ivInsert, ad.url?.endsWith(".gif") == true)
            val link = ad.link
            // With no link, the picture gets no click listener, so tapping it does nothing.
            if (!link.isNullOrEmpty()) {
                ivInsert.setOnClickListener { AdWebViewActivity.startActivity(this@LocalInsertAdActivity, link) }
            }
        }
    }
}
