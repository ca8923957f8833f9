/*
 * Five usefulness levels in ascending order, from NOT_USEFUL to VERY_USEFUL.
 */
package app.feedback;

public enum UsefulnessLevel {
    NOT_USEFUL,
    SOMEWHAT_USEFUL,
    NEUTRAL,
    USEFUL,
    VERY_USEFUL
}
