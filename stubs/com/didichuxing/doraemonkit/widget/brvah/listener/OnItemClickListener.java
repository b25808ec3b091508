package com.didichuxing.doraemonkit.widget.brvah.listener;

import android.view.View;

import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter;

/**
 * Stand-in for DoKit's copy of BRVAH (see BaseQuickAdapter beside it): a click on a row.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
