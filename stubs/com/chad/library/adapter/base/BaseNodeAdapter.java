package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

/**
 * Stand-in for BRVAH 3.x (JitPack only): an adapter of nodes, each row shown by the provider of
 * its view type (getItemType).
 */
public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {
    public void addNodeProvider(BaseNodeProvider provider) {
        addItemProvider(provider);
    }
}
