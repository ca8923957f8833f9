/*
 * Declares no members; a type carries this marker only by implementing it.
 */
package app.learn.contract;

public interface LearnMarker {
}
