/*
 * Empty result value with no fields; toString always returns "[]".
 */
package de.brivetor.ix.client;

/**
 * @exclude
 *
 */
public class InvalidateCacheResult extends ValueClass
{

	private static final long serialVersionUID = 1305791669547883758L;

	public InvalidateCacheResult()
	{
	}

	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append( "[]" );
		return sbuf.toString();
	}

}
