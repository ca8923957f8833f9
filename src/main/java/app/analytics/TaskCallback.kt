package app.analytics

/** Base of a task screen's callbacks; subclasses override what they need. */
open class TaskCallback
