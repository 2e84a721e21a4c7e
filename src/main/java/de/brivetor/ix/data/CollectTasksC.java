/*
 * Declares an empty class with no fields or methods.
 */
package de.brivetor.ix.data;

public class CollectTasksC {
}
