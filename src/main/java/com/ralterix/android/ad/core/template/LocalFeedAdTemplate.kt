package com.ralterix.android.ad.core.template

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.repository.model.FeedBean

/**
 * The text part of a local feed: the ad's layout (the default one when the server names none)
 * with its title.
 */
class LocalFeedAdTemplate {
    private var view: View? = null

    fun createView(inflater: LayoutInflater, layoutRes: Int): View {
        // 0 means the server named no layout. With no parent, the root's layout_ attributes are
        // ignored until it is added to a container.
        val created = inflater.inflate(if (layoutRes != 0) layoutRes else R.layout.layout_local_feed_template, null)
        view = created
        return created
    }

    fun bind(activity: Activity, bean: FeedBean) {
        // Does nothing before createView, because view is still null. A null title shows as empty
        // text.
        view?.findViewById<TextView>(R.id.tv_feed_title)?.text = bean.title
    }
}
