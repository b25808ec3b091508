package com.jallenia.startover_lib.base

/**
 * Set when a base activity exits wanting an interstitial; the next base activity to resume shows it.
 */
object InterstitialState {
    /**
     * Held in memory only, so a new process starts with nothing pending.
     */
    private var pending = false

    fun isPending(): Boolean = pending

    fun setPending(pending: Boolean) {
        this.pending = pending
    }
}
