package com.chad.library.adapter.base.entity.node;

import java.util.List;

/**
 * Stand-in for BRVAH 3.x (JitPack only): a row of a BaseNodeAdapter.
 */
public abstract class BaseNode {
    /**
     * Null unless a subclass overrides it; in BRVAH subclasses must supply it.
     */
    public List<BaseNode> getChildNode() {
        return null;
    }
}
