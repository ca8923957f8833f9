package app.tracking.provider

/** The app's event tracker: listeners told of tracked events, and events cached until they are sent. */
object EventTrackerProvider {
    class Tracker {
        val primaryListeners = mutableListOf<Any>()
        val secondaryListeners = mutableListOf<Any>()
        val primaryCache = mutableListOf<Any>()
        val secondaryCache = mutableListOf<Any>()
    }

    private val tracker = Tracker()

    @JvmStatic fun get(): Tracker = tracker
}
