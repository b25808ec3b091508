/*
 * Passes every ValueFlow member through to upstream and adds fusion. fuse returns this for
 * capacity 0, 1 or -2 with DROP_OLDEST, or for 0 or -3 with SUSPEND; anything else, such as
 * capacity 64 with SUSPEND, is wrapped in FusedChannelSource.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal class SharedFlowWrapper<T>(
    private val upstream: ValueFlow<T>,
    scheduler: FlowScheduler?,
) : ValueFlow<T> by upstream, FusibleSource<T>, CancellableSource<T> {
  private var subscription: FlowSubscription? = null

  // 容量与溢出策略已与本流一致时直接返回自身，否则再包一层通道
  override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleSource<T> =
      if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
          || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) this
      else FusedChannelSource(this, context, capacity, onBufferOverflow)

}
