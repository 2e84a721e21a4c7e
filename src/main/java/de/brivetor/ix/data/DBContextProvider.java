package de.brivetor.ix.data;

import java.util.Locale;

/**
 * Stellt einen {@link DBContext} zur Verfuegung.
 */
public interface DBContextProvider
{
	/**
	 * Liefert den DBContext.
	 * 
	 * @return den DBContext.
	 */
	public DBContext getDBContext();
	
	/**
	 * Liefert einen defaultmaessigen DBContextProvider.
	 * 
	 * @return der Provider
	 */
	static DBContextProvider getDefault()
	{
		// Each call of getDBContext creates a fresh context with the JVM default locale, so
		// nothing is shared between calls.
		return () -> new DBContext(Locale.getDefault());
	}
}
