package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for yqritc's recyclerview-flexibledivider base decoration (JitPack only): the callback
 * that gives each row's divider its own size.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }
}
