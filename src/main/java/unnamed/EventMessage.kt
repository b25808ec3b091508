package unnamed

/** Posted on the EventBus when a bill was added: the screens that show bills load them again. */
class EventMessage
