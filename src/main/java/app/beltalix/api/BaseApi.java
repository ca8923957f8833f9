/*
 * Declares no endpoints or members, so nothing in it can be called.
 */
package app.beltalix.api;

public interface BaseApi {
}
