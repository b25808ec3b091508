package com.jallenia.ad.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows an ad's landing page. */
class AdWebViewActivity : AppCompatActivity() {

    companion object {
        private const val URL = "url"

        fun startActivity(context: Context, url: String) {
            context.startActivity(Intent(context, AdWebViewActivity::class.java).putExtra(URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }
}
