package unnamed

/** A callback with no arguments, as the ad layer passes them around. */
typealias ZeroArgCallback<T> = () -> T
