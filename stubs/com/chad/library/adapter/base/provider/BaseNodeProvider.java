package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for BRVAH 3.x (JitPack only): shows the rows of one view type of a BaseNodeAdapter.
 */
public abstract class BaseNodeProvider {
    public abstract int getLayoutId();

    public abstract int getItemViewType();

    public abstract void convert(BaseViewHolder helper, BaseNode item);
}
