package unnamed

import com.chad.library.adapter.base.provider.BaseItemProvider

/** A row provider that knows its adapter and the screen that hosts the list. */
abstract class ItemProviderBase<T>(val host: Any?) : BaseItemProvider<T>()
