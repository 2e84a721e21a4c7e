/*
 * Creates a DBConnection for a given DBAlloc through its single method.
 */
package de.brivetor.ix.db;

public interface DBConnectionFactory
{
	public DBConnection createDBConnection( DBAlloc alloc );
}
