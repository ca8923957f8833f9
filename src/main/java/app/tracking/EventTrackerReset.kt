package app.tracking

import app.tracking.provider.EventTrackerProvider

/** Listener that empties a tracker's cached events; equal for the same tracker, so it can be removed again. */
data class EventTrackerReset(val tracker: EventTrackerProvider.Tracker) : () -> Unit {
    override fun invoke() {
        tracker.primaryCache.clear()
        tracker.secondaryCache.clear()
    }
}
