package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for BRVAH 3.x (JitPack only): shows the rows of one view type of a
 * BaseProviderMultiAdapter.
 */
public abstract class BaseItemProvider<T> {
    public abstract int getLayoutId();

    public abstract int getItemViewType();

    public abstract void convert(BaseViewHolder helper, T item);

    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    }
}
