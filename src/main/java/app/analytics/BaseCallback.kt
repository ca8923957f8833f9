package app.analytics

/** Base of the callbacks screens create; it carries no state of its own. */
abstract class BaseCallback
