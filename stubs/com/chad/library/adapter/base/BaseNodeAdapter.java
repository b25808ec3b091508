package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for BRVAH 3.x (JitPack only): an adapter of nodes, each row shown by the provider of
 * its view type (getItemType).
 */
public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0);
    }

    public void addNodeProvider(BaseNodeProvider provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(providers.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
