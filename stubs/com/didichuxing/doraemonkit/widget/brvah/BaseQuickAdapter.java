package com.didichuxing.doraemonkit.widget.brvah;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.didichuxing.doraemonkit.widget.brvah.listener.OnItemClickListener;

/**
 * Stand-in for DoKit's copy of BRVAH (com.didichuxing.doraemonkit.widget.brvah, in dokitx, whose
 * resources need SpinKit and do not build here): the BRVAH stand-in's adapter, with DoKit's row
 * click listener.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {
    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((adapter, view, position) -> listener.onItemClick(this, view, position));
    }
}
