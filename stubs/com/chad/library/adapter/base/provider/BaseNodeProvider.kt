package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Stand-in for BRVAH 3.x (JitPack only): shows the rows of one view type of a BaseNodeAdapter.
 */
abstract class BaseNodeProvider : BaseItemProvider<BaseNode>()
