package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for BRVAH 3.x (JitPack only): an adapter whose rows are each shown by the provider of
 * their view type (getItemType).
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A view type with no provider gives a NullPointerException here; BRVAH throws
        // IllegalStateException.
        BaseItemProvider<T> provider = providers.get(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    /** The provider's own listeners are set last, so they win over the adapter's item click. */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType != FOOTER_VIEW) providers.get(viewType).onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
