package unnamed

/**
 * The install channel and the maker's channel code, as the app reports them.
 */
interface ChannelInfoProvider {
    /**
     * Both are non-null strings, so an implementation with no channel must still answer one.
     */
    val channel: String
    val realChannel: String
}
