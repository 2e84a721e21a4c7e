/*
 * Holds full-text settings. These are the source, one of the SOURCE_ codes in FulltextConfigC; a
 * bit set made of its FLAG_ values; an indexer configuration; and a map URL string. toString names
 * the source and prints the flags in hexadecimal.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.client.search.SearchIndexerConfig;

/**
 * Fulltext configuration.
 */
public class FulltextConfig extends ValueClass {
	private static final long serialVersionUID = 1L;
	protected SearchIndexerConfig indexerConfig;
	protected int source;
	protected int flags;
	protected String knowlegeMapUrl;
	
	/**
	 * The indexer configuration and URL are left out. For example, source 2 with flags 0x05
	 * (DID_YOU_MEAN and SUMMARY) prints "[ISEARCH,flags=0x5]".
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		
		// source
		switch (source) {
		// Any source value other than the three known codes prints as "<invalid>".
		case FulltextConfigC.SOURCE_CLASSIC:
			sbuf.append("CLASSIC");
			break;
		case FulltextConfigC.SOURCE_FTCAT:
			sbuf.append("FTCAT");
			break;
		case FulltextConfigC.SOURCE_ISEARCH:
			sbuf.append("ISEARCH");
			break;
		default:
			sbuf.append("<invalid>");
			break;
		}
		
		// flags
		sbuf.append(",flags=0x").append(Integer.toHexString(flags));
		
		sbuf.append("]");
		return sbuf.toString();
	}
	
	
	public int getSource() {
		return source;
	}
	
	
	public void setSource(int source) {
		this.source = source;
	}
	
	
	public int getFlags() {
		return flags;
	}
	
	
	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	
	/**
	 * A null URL is stored back as "", so the getter never returns null.
	 */
	public String getKnowlegeMapUrl() {
		if (knowlegeMapUrl == null)
			knowlegeMapUrl = "";
		return knowlegeMapUrl;
	}
	
	
	public void setKnowlegeMapUrl(String knowlegeMapUrl) {
		this.knowlegeMapUrl = knowlegeMapUrl;
	}

	public SearchIndexerConfig getIndexerConfig() {
		return indexerConfig;
	}

	public void setIndexerConfig(SearchIndexerConfig indexerConfig) {
		this.indexerConfig = indexerConfig;
	}
}
