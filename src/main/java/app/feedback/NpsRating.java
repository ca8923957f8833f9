/*
 * Eleven rating values, ZERO to TEN, each with an ordinal equal to its number.
 */
package app.feedback;

public enum NpsRating {
    ZERO,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    TEN
}
