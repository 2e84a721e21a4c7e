/*
 * Holds a direct search query string plus six flags that choose where the query is matched, and
 * renders them for logging in toString. The copy constructor duplicates every field. getQuery
 * turns a null query into an empty string on first read. All other accessors read or write a
 * single field without checks.
 */
package de.brivetor.ix.client;

public class FindDirect {
	private static final long serialVersionUID = 1L;
	protected String query;
	protected boolean searchInSordName;
	protected boolean searchInMemo;
	protected boolean searchInIndex;
	protected boolean searchInFulltext;
	protected boolean searchInNotes;
        protected boolean searchInVersions;

	public FindDirect() {
	}

	public FindDirect(String query) {
		this.query = query;
	}
	
	/**
	 * Copies the query reference and all six flags, so rhs must not be null. Strings are
	 * immutable, so sharing the query with rhs is harmless.
	 */
	public FindDirect(FindDirect rhs) {
		this.query = rhs.query;
		this.searchInSordName = rhs.searchInSordName;
		this.searchInMemo = rhs.searchInMemo;
		this.searchInIndex = rhs.searchInIndex;
		this.searchInFulltext = rhs.searchInFulltext;
		this.searchInNotes = rhs.searchInNotes;
                this.searchInVersions = rhs.searchInVersions;
	}

	/**
	 * Stores the empty string back into the field when the query is null, so after the first call
	 * toString prints an empty query instead of null.
	 */
	public String getQuery() {
		if(this.query == null)
			this.query = "";
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}
	
	/**
	 * Writes the same field as setQuery.
	 */
	public void setTerm(String term) {
		this.query = term;
	}

	public boolean isSearchInSordName() {
		return searchInSordName;
	}

	public void setSearchInSordName(boolean searchInSordName) {
		this.searchInSordName = searchInSordName;
	}

	public boolean isSearchInMemo() {
		return searchInMemo;
	}

	public void setSearchInMemo(boolean searchInMemo) {
		this.searchInMemo = searchInMemo;
	}

	public boolean isSearchInIndex() {
		return searchInIndex;
	}

	public void setSearchInIndex(boolean searchInIndex) {
		this.searchInIndex = searchInIndex;
	}

	public boolean isSearchInFulltext() {
		return searchInFulltext;
	}

	public void setSearchInFulltext(boolean searchInFulltext) {
		this.searchInFulltext = searchInFulltext;
	}

	public boolean isSearchInNotes() {
		return searchInNotes;
	}

	public void setSearchInNotes(boolean searchInNotes) {
		this.searchInNotes = searchInNotes;
	}
        
        public boolean isSearchInVersions() {
            return searchInVersions;
        }
        
        public void setSearchInVersions(boolean searchInVersions) {
            this.searchInVersions = searchInVersions;
        }

	/**
	 * Lists the set flags, comma-separated, in a fixed order that differs from the field order;
	 * gotFlag suppresses the comma before the first one. With query "abc" and only index and notes
	 * set, the result is [query=abc,searchIn=index,notes]. With no flag set, it ends in
	 * searchIn=].
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("[").append("query=").append(query);
		buf.append(",").append("searchIn=");
		boolean gotFlag = false;
		if (searchInFulltext) {
			if (gotFlag) buf.append(",");
			buf.append("fulltext");
			gotFlag = true;
		}
		if (searchInIndex) {
			if (gotFlag) buf.append(",");
			buf.append("index");
			gotFlag = true;
		}
		if (searchInMemo) {
			if (gotFlag) buf.append(",");
			buf.append("memo");
			gotFlag = true;
		}
		if (searchInNotes) {
			if (gotFlag) buf.append(",");
			buf.append("notes");
			gotFlag= true;
		}
		if (searchInSordName) {
			if (gotFlag) buf.append(",");
			buf.append("names");
                        gotFlag= true;
                }
                if (searchInVersions) {
                    if (gotFlag) buf.append(",");
                        buf.append("versions");
                        gotFlag= true;
		}
		buf.append("]");
		return buf.toString();
	}
}
