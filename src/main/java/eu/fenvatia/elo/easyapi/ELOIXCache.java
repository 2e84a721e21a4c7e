/*
 * Pairs an ELOIXWrapper with a keyword list collection that each cache creates empty; the getter
 * returns that same instance, not a copy.
 */
package eu.fenvatia.elo.easyapi;

public class ELOIXCache {

	protected ELOIXWrapper ixWrapper = null;
	protected ELOKeywordCacheEntryCollection keywordLists = null;

	public ELOIXCache(ELOIXWrapper ixWrapper) {
		this.ixWrapper = ixWrapper;

		keywordLists = new ELOKeywordCacheEntryCollection();
	}

	public ELOKeywordCacheEntryCollection getKeywordLists() {
		return keywordLists;
	}

}
