/*
 * Shows one WebView inside an ad-capable base activity, with JavaScript and DOM storage turned on.
 * The page comes from the url passed under KEY_URL, and start is how callers pack that url into
 * the intent. Whenever the WebView reports a page title, that title replaces the toolbar text.
 */
package com.jallenia.calendar.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityWebViewBinding
import unnamed.NavigationClickListener

/** Shows the web page of the url it is started with (agreements, member pages), titled by the page. */
class WebViewActivity : AdBaseActivity<BaseViewModel<Any>, ActivityWebViewBinding>() {
    override fun getLayoutId() = R.layout.activity_web_view

    override fun initView() {
        mDataBinding.toolbar.ivLifetimeH.setOnClickListener(NavigationClickListener(this, 5))
        mDataBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting a plain WebViewClient makes links open inside this WebView instead of being
            // handed to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // A null title leaves the toolbar text empty.
                    mDataBinding.toolbar.tvRealNameH.text = title
                }
            }
            loadUrl(intent.getStringExtra(KEY_URL) ?: "")
        }
    }

    /**
     * Nothing is observed; the page depends only on the intent's url.
     */
    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    companion object {
        const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
