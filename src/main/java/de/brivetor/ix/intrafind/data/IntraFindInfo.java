/*
 * Carries the parameters of one search request: ticket, query term, language, paging by start
 * index and max, flags for which fields to search, whether to include summaries, and how to treat
 * deleted items. It is a plain bean whose defaults are null, 0 and false. Its two string getters
 * replace null with an empty string and store that, and toString builds a one-line text form of
 * the request.
 */
package de.brivetor.ix.intrafind.data;

public class IntraFindInfo {
    protected String ticket;
    protected String queryTerm;
    protected int startIndex;
    protected int max;
    protected boolean inclSummary;
    
    protected boolean searchInSordName;
    protected boolean searchInMemo;
    protected boolean searchInIndex;
    protected boolean searchInFulltext;
    protected boolean searchInVersionNumber;
    protected boolean searchInVersionComment;
    /**
     * inclDeleted and onlyDeleted are separate flags, each with its own setter and each printed by
     * toString.
     */
    protected boolean inclDeleted;

    protected String language;
    protected boolean onlyDeleted;
    
    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Stores "" when queryTerm is null, so this getter never returns null but does change the
     * field. toString reads the field directly and shows null until this getter has run.
     */
    public String getQueryTerm() {
        if (queryTerm == null)
            queryTerm = "";
        return queryTerm;
    }
    
    public void setQueryTerm(String queryTerm) {
        this.queryTerm = queryTerm;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isInclSummary() {
        return inclSummary;
    }

    public void setInclSummary(boolean inclSummary) {
        this.inclSummary = inclSummary;
    }
    
    /**
     * Same null-to-empty rule as getQueryTerm, so an unset language comes back as "" rather than
     * null.
     */
    public String getLanguage() {
        if (language == null)
            language = "";
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Prints the scalar fields first, then lists the set search flags inside searchIn=[...] in the
     * fixed order name, index, ft, memo, vnumber, vcomment. With only searchInSordName and
     * searchInFulltext set, the tail reads searchIn=[name,ft]]; with no flag set it reads
     * searchIn=[]].
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[ticket=").append(ticket).append(",").append("queryTerm=").append(queryTerm).append(",").append("language=").append(language).append(",").append("startIndex=").append(startIndex).append(",").append("max=").append(max).append(",").append("inclDeleted=").append(inclDeleted).append(",").append("onlyDeleted=").append(onlyDeleted).append(",").append("inclSummary=").append(inclSummary).append(",");
        sbuf.append("searchIn=[");
        // delim starts empty and becomes a comma after the first flag is written, so commas appear
        // only between entries.
        String delim = "";
        if (searchInSordName) {
            sbuf.append(delim).append("name");
            delim = ",";
        }
        if (searchInIndex) {
            sbuf.append(delim).append("index");
            delim = ",";
        }    
        if (searchInFulltext) {
            sbuf.append(delim).append("ft");
            delim = ",";
        }    
        if (searchInMemo) {
            sbuf.append(delim).append("memo");
            delim = ",";
        }    
        if (searchInVersionNumber) {
            sbuf.append(delim).append("vnumber");
            delim = ",";
        }    
        if (searchInVersionComment) {
            sbuf.append(delim).append("vcomment");
            delim = ",";
        }    
        sbuf.append("]]");
        return sbuf.toString();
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

    public boolean isSearchInVersionNumber() {
        return searchInVersionNumber;
    }

    public void setSearchInVersionNumber(boolean searchInVersionNumber) {
        this.searchInVersionNumber = searchInVersionNumber;
    }

    public boolean isSearchInVersionComment() {
        return searchInVersionComment;
    }

    public void setSearchInVersionComment(boolean searchInVersionComment) {
        this.searchInVersionComment = searchInVersionComment;
    }

    public boolean isInclDeleted() {
        return inclDeleted;
    }

    public void setInclDeleted(boolean inclDeleted) {
        this.inclDeleted = inclDeleted;
    }

	public boolean isOnlyDeleted() {
		return onlyDeleted;
	}

	public void setOnlyDeleted(boolean onlyDeleted) {
		this.onlyDeleted = onlyDeleted;
	}
}
