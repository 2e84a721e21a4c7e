/*
 * Four modes for handling a source: Keep, Finally, Logically and Move.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public enum SourceDeleteMode
{
    Keep,
    Finally,
    Logically,
    Move
}
