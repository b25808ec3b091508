/*
 * Shows a link full screen in a web view under a back button, built in code with no layout file.
 * startActivity passes the link as an extra, and onCreate loads it.
 */
package com.ralterix.android.ad.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralterix.android.ad.core.R
import com.jallenia.view.FixedWebView
import unnamed.ViewClickListener

/**
 * Opens an ad's link in the app: the ralterix SDK's ads and the app's own (JumpHelper) alike.
 */
class AdWebViewActivity : Activity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = FixedWebView(this)
        // A plain WebViewClient keeps pages the user follows inside this web view rather than
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        val back = ImageView(this).apply {
            id = R.id.ivBack
            setImageResource(R.drawable.title_back)
            setOnClickListener(ViewClickListener(this@AdWebViewActivity, 0))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(back)
            addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
        // Without a link extra the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, AdWebViewActivity::class.java).putExtra(EXTRA_URL, url)
            // A context that is not an activity has no task to start into, so a new one is asked
            // for; without the flag Android refuses the start.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
