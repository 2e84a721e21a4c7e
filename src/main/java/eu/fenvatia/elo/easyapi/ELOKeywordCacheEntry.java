/*
 * Holds one ELOKeyword as a cache value; it stays null when the no-argument constructor is used.
 */
package eu.fenvatia.elo.easyapi;

public class ELOKeywordCacheEntry
{
	protected ELOKeyword innerKeyword = null;

	public ELOKeywordCacheEntry()
	{
	}

	public ELOKeywordCacheEntry(ELOKeyword innerKeyword)
	{
		this.innerKeyword = innerKeyword;
	}

	public ELOKeyword getInnerKeyword()
	{
		return innerKeyword;
	}

	public void setInnerKeyword(ELOKeyword innerKeyword)
	{
		this.innerKeyword = innerKeyword;
	}

}
