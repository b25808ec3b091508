package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Stand-in for BRVAH 3.x (JitPack only; Kotlin, as there, since its callers override the vals):
 * shows the rows of one view type of a BaseProviderMultiAdapter.
 */
abstract class BaseItemProvider<T> {
    private var adapter: BaseProviderMultiAdapter<T>? = null

    /** The adapter that this provider was added to. */
    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapter

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = adapter
    }

    abstract val layoutId: Int

    abstract val itemViewType: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}
}
