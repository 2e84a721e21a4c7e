/*
 * Narrows the raw HashMap to String keys and ELOIXWrapper values through overloaded get, put and
 * remove.
 */
package eu.fenvatia.elo.easyapi;

import java.util.HashMap;

public class ELOIXWrapperCollection extends HashMap 
{
	public ELOIXWrapper get(String searchTerm)
	{
		return (ELOIXWrapper) super.get(searchTerm);
	}
	
	public void put(String searchTerm, ELOIXWrapper wrapper)
	{
		super.put(searchTerm, wrapper);
	}
	
	public void remove(String searchTerm)
	{
		super.remove(searchTerm);
	}
}
