/*
 * Declares an interface that adds no members to EventBase.
 */
package unnamed;

public interface EventCallbacks extends EventBase {}
