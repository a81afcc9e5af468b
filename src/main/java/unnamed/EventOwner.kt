package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds the flow that interaction events go to; null when nobody listens. */
class EventOwner(val events: MutableSharedFlow<StoredEvent>?)
