/*
 * Holds a connection's server locale, where null falls back to the JVM default; the copy
 * constructor reuses the source's locale.
 */
package de.brivetor.ix.db;

import java.util.Locale;

public class DBConnectionContext 
{
	public Locale serverLocale;
	
	public DBConnectionContext( Locale locale )
	{
		this.serverLocale = locale != null
						  ? locale
						  : Locale.getDefault();
	}
	
	public DBConnectionContext( DBConnectionContext rhs ) 
	{
		serverLocale = rhs.serverLocale;
	}
}
