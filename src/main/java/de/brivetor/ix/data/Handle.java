/*
 * Declares a single close operation for implementing types.
 */
package de.brivetor.ix.data;

public interface Handle
{
	public abstract void close();
}
