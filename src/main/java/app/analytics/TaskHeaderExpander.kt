/*
 * Gives TaskHeader its own ViewAnimations instance, adding no members.
 */
package app.analytics

internal class TaskHeaderExpander : ViewAnimations() {
}
