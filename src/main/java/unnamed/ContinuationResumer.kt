/*
 * Resumes a coroutine continuation with a Result, using coroutine internals that the suppressed
 * visibility checks make reachable. It also adds a helper that merges two reflection annotation
 * sets. For a DispatchedContinuation, the result is wrapped into a state object and then takes one
 * of three routes: it is handed to the dispatcher, queued on an unconfined event loop that is
 * already running, or run inline on this thread's event loop with thread context installed around
 * it. Any other continuation is resumed directly. The inline path holds a use count on the event
 * loop for its whole run and drains queued unconfined work before releasing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

val undefined = Symbol("UNDEFINED")
@JvmField
val reusableClaimed = Symbol("REUSABLE_CLAIMED")

/**
 * If either side is empty, the other side is returned without allocating. Only when both have
 * entries is a composite built, keeping this before second.
 */
fun Annotations.mergeAnnotations(second: Annotations): Annotations = when {
    isEmpty() -> second
    second.isEmpty() -> this
    else -> CompositeAnnotations(listOf(this, second))
}

@InternalCoroutinesApi
fun <T> Continuation<T>.resumeContinuation(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)?
) {

    val cont =  this
    if (cont is DispatchedContinuation<T>) {
        val exception = result.exceptionOrNull()
        // A success with a cancellation handler is wrapped so the handler travels with the value.
        // A plain success stores the bare value, and a failure stores a FailedState built from the
        // exception.
        val state: Any? = if (exception == null) {
            if (onCancellation != null) CancellableState(onCancellation, result.getOrNull()) else result.getOrNull()
        } else {
            FailedState(exception, false)
        }
        val delegate = cont.delegate
        val context = cont.context
        val dispatcher = cont.dispatcher
        // When the dispatcher needs its own thread, the state and mode are stored on the
        // continuation first. The continuation itself is then passed to the dispatcher as the
        // task.
        if (dispatcher.isDispatchNeeded(context)) {
            cont.result = state
            cont.resumeMode = 1
            dispatcher.dispatch(cont.context, cont)
        } else {
            val eventLoop = EventLoopHolder.eventLoop()
            // If an unconfined loop is already running on this thread, the continuation is queued
            // onto that loop instead of being resumed inline.
            if (eventLoop.isUnconfinedLoopActive()) {
                cont.result = state
                cont.resumeMode = 1
                eventLoop.dispatchUnconfined(cont)
            } else {
                // The use count is raised before any work and lowered on both the normal path and
                // the rethrow path, so it stays balanced whatever fails inside.
                eventLoop.incrementUseCount(true)
                try {
                    val job = cont.context[Job]
                    // A job that is no longer active turns the resume into a cancellation carrying
                    // the job's cancellation exception, instead of delivering result.
                    if (job != null && !job.isActive) {
                        val cancellationException = job.getCancellationException()
                        cont.resumeCancelled(state, cancellationException)
                        cont.resumeWith(Result.failure(cancellationException))
                    } else {
                        val oldValue = cont.countOrElement
                        val delegateContext = delegate.context
                        // The delegate's thread-context elements are installed for the duration of
                        // resumeWith. The returned value is kept so they can be restored
                        // afterwards.
                        val newContextValue = updateThreadContext(delegateContext, oldValue)
                        val undispatchedCompletion = if (newContextValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(
                                delegateContext,
                                newContextValue
                            )
                        } else {
                            null
                        }
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            // Context is restored only when there is no undispatched completion,
                            // or when that completion is still undispatched.
                            if (undispatchedCompletion == null || undispatchedCompletion.isUndispatched()) {
                                restoreThreadContext(
                                    delegateContext,
                                    newContextValue
                                )
                            }
                        }
                    }
                    // Runs queued unconfined tasks, including any queued during the resume above,
                    // until none remain.
                    while (true) {
                        if (!eventLoop.processUnconfinedEvent()) break
                    }
                } catch (e: Throwable) {
                    // Any throw from the resume or the drain goes to the continuation's handler.
                    // If the handler also throws, the use count is released before the exception
                    // is rethrown.
                    try {
                        cont.handleException(e, null)
                    } catch (e: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw e
                    }
                }
                eventLoop.decrementUseCount(true)
            }
        }
    } else {
        // Not a dispatched continuation, so no dispatch or context handling happens.
        // onCancellation is ignored, and the result is delivered directly.
        cont.resumeWith(result)
    }
}
