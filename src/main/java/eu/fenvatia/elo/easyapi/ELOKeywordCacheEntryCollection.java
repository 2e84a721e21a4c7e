/*
 * Maps a group name to its ELOKeywordCacheEntry on top of a raw HashMap; the typed get and put
 * only cast, and the inherited Object versions stay callable.
 */
package eu.fenvatia.elo.easyapi;

import java.util.HashMap;

public class ELOKeywordCacheEntryCollection extends HashMap
{
	// Keys of map are Strings, values are ELOKeywordCacheEntry
	public ELOKeywordCacheEntryCollection()
	{
		super();
	}

	public ELOKeywordCacheEntry get(String groupName)
	{
		return (ELOKeywordCacheEntry) super.get(groupName);
	}

	public void put(String groupName, ELOKeywordCacheEntry cacheEntry)
	{
		super.put(groupName, cacheEntry);
	}
}
