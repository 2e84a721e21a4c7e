/*
 * Holds a query string and six flags that choose where the query applies: name, memo, index,
 * fulltext, notes and versions. It has a copy constructor and a text form that lists the enabled
 * flags. The getter turns a missing query into an empty string, while toString reads the raw
 * field.
 */
package de.brivetor.ix.client;

public class FindDirect
{
	private static final long serialVersionUID = 1L;

	protected String query;

	protected boolean searchInSordName;
	
	protected boolean searchInMemo;
	
	protected boolean searchInIndex;
	
	protected boolean searchInFulltext;
	
	protected boolean searchInNotes;
	
	protected boolean searchInVersions;

	public FindDirect()
	{
		
	}

	public FindDirect(String query)
	{
		this.query = query;
	}

	/**
	 * Copies all seven fields; the strings are immutable, so the copy does not share changeable
	 * state with rhs. A null rhs throws NullPointerException.
	 */
	public FindDirect(FindDirect rhs)
	{
		this.query = rhs.query;
		this.searchInSordName = rhs.searchInSordName;
		this.searchInMemo = rhs.searchInMemo;
		this.searchInIndex = rhs.searchInIndex;
		this.searchInFulltext = rhs.searchInFulltext;
		this.searchInNotes = rhs.searchInNotes;
		this.searchInVersions = rhs.searchInVersions;
	}

	/**
	 * Replaces a null query with "" and stores it, which also changes the toString output from
	 * "query=null" to "query=".
	 */
	public String getQuery()
	{
		if (query == null)
		{
			query = "";
		}
		return query;
	}

	public void setQuery(String query)
	{
		this.query = query;
	}

	/**
	 * Writes the same field as setQuery, so the two setters are interchangeable.
	 */
	public void setTerm(String query)
	{
		this.query = query;
	}

	public boolean isSearchInSordName()
	{
		return searchInSordName;
	}

	public void setSearchInSordName(boolean searchInSordName)
	{
		this.searchInSordName = searchInSordName;
	}

	public boolean isSearchInMemo()
	{
		return searchInMemo;
	}

	public void setSearchInMemo(boolean searchInMemo)
	{
		this.searchInMemo = searchInMemo;
	}

	public boolean isSearchInIndex()
	{
		return searchInIndex;
	}

	public void setSearchInIndex(boolean searchInIndex)
	{
		this.searchInIndex = searchInIndex;
	}

	public boolean isSearchInFulltext()
	{
		return searchInFulltext;
	}

	public void setSearchInFulltext(boolean searchInFulltext)
	{
		this.searchInFulltext = searchInFulltext;
	}

	public boolean isSearchInNotes()
	{
		return searchInNotes;
	}

	public void setSearchInNotes(boolean searchInNotes)
	{
		this.searchInNotes = searchInNotes;
	}

	public boolean isSearchInVersions()
	{
		return searchInVersions;
	}

	public void setSearchInVersions(boolean searchInVersions)
	{
		this.searchInVersions = searchInVersions;
	}

	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[query=").append(query);
		buf.append(",searchIn=");
		// gotFlag tracks whether a flag name has been written, so commas go only between names;
		// buffer length cannot be used because the buffer already holds the query. Flags print in
		// a fixed order: fulltext, index, memo, notes, names, versions. For example, query "abc"
		// with searchInNotes and searchInFulltext gives "[query=abc,searchIn=fulltext,notes]", and
		// no flags gives "[query=abc,searchIn=]".
		boolean gotFlag = false;
		
    	if (searchInFulltext)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("fulltext");
    		gotFlag = true;
    	}
    	if (searchInIndex)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("index");
    		gotFlag = true;
    	}
    	if (searchInMemo)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("memo");
    		gotFlag = true;
    	}
    	if (searchInNotes)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("notes");
    		gotFlag = true;
    	}
    	if (searchInSordName)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("names");
    		gotFlag = true;
    	}
    	if (searchInVersions)
    	{
    		if (gotFlag)
    		{
        		buf.append(",");
    		}
    		buf.append("versions");
    		gotFlag = true;
    	}
		buf.append("]");
		return buf.toString();
	}
}
