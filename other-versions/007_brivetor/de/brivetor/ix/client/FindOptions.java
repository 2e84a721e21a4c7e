/*
 * Holds the settings for a find request as a mutable bean. They cover which objects or search to
 * target, the deleted-item filters, sorting, limits on time and result count, and optional lock
 * conditions. Callers fill it through setters, can duplicate it with the copy constructor, and
 * read it back through getters. The getters for escape char, order-by, range delimiter, search id
 * and timestamp turn a null field into an empty string and store that string. toString builds a
 * compact log line that lists only the fields that are set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindOptions extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1;
	protected  String escapeChar;
	protected  boolean inclDeleted;
	protected  String[] objIds;
	protected  String orderBy;
	protected  String rangeDelimiter;
	protected  ReplSet replSet;
	protected  long reserved;
	protected  String searchId;
	protected  SearchModeZ searchMode;
	protected  int sortOrder;
	protected  int timeoutSeconds;
	protected  int totalCount;
	protected  boolean evalCount;
	protected  boolean onlyDeleted;
	protected  String TStamp;
	protected  String wildcards;
	protected  LockZ lockZ; // optional lock conditions
	protected  int searchLifetimeSeconds;
	protected  boolean excludeSummary;
	
	public FindOptions() {
	}

	/**
	 * Copies every field one by one. Arrays and object references such as objIds, replSet,
	 * searchMode and lockZ are shared with rhs, not cloned, so changing an element of the copy's
	 * objIds also changes the original. rhs must not be null, or the first read throws a
	 * NullPointerException.
	 */
	public FindOptions(FindOptions rhs) {
		escapeChar = rhs.escapeChar;
		inclDeleted = rhs.inclDeleted;
		objIds = rhs.objIds;
		orderBy = rhs.orderBy;
		rangeDelimiter = rhs.rangeDelimiter;
		replSet = rhs.replSet;
		reserved = rhs.reserved;
		searchId = rhs.searchId;
		searchMode = rhs.searchMode;
		sortOrder = rhs.sortOrder;
		timeoutSeconds = rhs.timeoutSeconds;
		totalCount = rhs.totalCount;
		evalCount = rhs.evalCount;
		onlyDeleted = rhs.onlyDeleted;
		TStamp = rhs.TStamp;
		wildcards = rhs.wildcards;
		lockZ = rhs.lockZ;
		searchLifetimeSeconds = rhs.searchLifetimeSeconds;
		excludeSummary = rhs.excludeSummary;
	}

	public String getEscapeChar() {
		// A null field is replaced by an empty string and stored, so after this call the field is
		// no longer null. toString still omits it, because it skips empty strings.
		if (escapeChar == null) {
			escapeChar = "";
		}
		return escapeChar;
	}

	public void setEscapeChar(String escapeChar) {
		this.escapeChar = escapeChar;
	}

	public boolean isInclDeleted() {
		return inclDeleted;
	}

	public void setInclDeleted(boolean inclDeleted) {
		this.inclDeleted = inclDeleted;
	}

	/**
	 * Returns the stored reference, which may be null; the caller gets the same array instance,
	 * not a copy.
	 */
	public String[] getObjIds() {
		return objIds;
	}

	public void setObjIds(String[] objIds) {
		this.objIds = objIds;
	}

	public String getOrderBy() {
		if (orderBy == null) {
			orderBy = "";
		}
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getRangeDelimiter() {
		if (rangeDelimiter == null) {
			rangeDelimiter = "";
		}
		return rangeDelimiter;
	}

	public void setRangeDelimiter(String rangeDelimiter) {
		this.rangeDelimiter = rangeDelimiter;
	}

	public ReplSet getReplSet() {
		return replSet;
	}

	public void setReplSet(ReplSet replSet) {
		this.replSet = replSet;
	}

	public long getReserved() {
		return reserved;
	}

	public void setReserved(long reserved) {
		this.reserved = reserved;
	}

	public String getSearchId() {
		if (searchId == null) {
			searchId = "";
		}
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public SearchModeZ getSearchMode() {
		return searchMode;
	}

	public void setSearchMode(SearchModeZ searchMode) {
		this.searchMode = searchMode;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getTimeoutSeconds() {
		return timeoutSeconds;
	}

	public void setTimeoutSeconds(int timeoutSeconds) {
		this.timeoutSeconds = timeoutSeconds;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public boolean isEvalCount() {
		return evalCount;
	}

	public void setEvalCount(boolean evalCount) {
		this.evalCount = evalCount;
	}

	public boolean isOnlyDeleted() {
		return onlyDeleted;
	}

	public void setOnlyDeleted(boolean onlyDeleted) {
		this.onlyDeleted = onlyDeleted;
	}

	public String getTStamp() {
		if (TStamp == null) {
			TStamp = "";
		}
		return TStamp;
	}

	public void setTStamp(String stamp) {
		this.TStamp = stamp;
	}

	/**
	 * Unlike the escape char, order-by, range delimiter, search id and timestamp getters, this
	 * returns null when unset rather than an empty string.
	 */
	public String getWildcards() {
		return wildcards;
	}

	public void setWildcards(String wildcards) {
		this.wildcards = wildcards;
	}

	public LockZ getLockZ() {
		return lockZ;
	}

	public void setLockZ(LockZ lockZ) {
		this.lockZ = lockZ;
	}

	public int getSearchLifetimeSeconds() {
		return searchLifetimeSeconds;
	}

	public void setSearchLifetimeSeconds(int searchLifetimeSeconds) {
		this.searchLifetimeSeconds = searchLifetimeSeconds;
	}

	public boolean isExcludeSummary() {
		return excludeSummary;
	}

	public void setExcludeSummary(boolean excludeSummary) {
		this.excludeSummary = excludeSummary;
	}

	@Override
	public String toString() {
		// Each section checks buf.length() > 1 before adding a comma. The buffer starts as "[", so
		// a length of 1 means nothing has been written yet, and no comma is placed before the
		// first field.
		StringBuilder buf = new StringBuilder(100);
		buf.append("[");
		if (replSet != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("replSet=").append(replSet.toString());
		}
		if (objIds != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			// Prints the full count, then at most ten ids. With 12 ids the output is
			// objIds=#12[id0,...,id9,...]: at i = 10 the loop writes the separating comma, then
			// the ellipsis, then breaks.
			buf.append("objIds=#").append(objIds.length).append("[");
			for (int i = 0; i < objIds.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				if (i >= 10) { // just print the first few items
					buf.append("...");
					break;
				}
				buf.append(objIds[i]);
			}
			buf.append("]");
		}
		// String options are printed only when they are non-null and longer than one character, so
		// an empty string stored by a getter is skipped.
		if (searchId != null && searchId.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("searchId=").append(searchId);
		}
		if (inclDeleted) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("inclDeleted=").append(inclDeleted);
		}
		if (onlyDeleted) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("onlyDeleted=").append(onlyDeleted);
		}
		if (timeoutSeconds != 0) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("timeoutSeconds=").append(timeoutSeconds);
		}
		if (totalCount != 0) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("totalCount=").append(totalCount);
		}
		if (sortOrder != 0) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			// The raw int is wrapped in SortOrderC so the log shows its text form instead of a
			// bare number.
			buf.append("sortOrder=").append(new SortOrderC(sortOrder).toString());
		}
		if (orderBy != null && orderBy.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("orderBy=").append(orderBy);
		}
		// SearchModeC.AND is left out as the default; only a non-null mode other than AND is
		// printed.
		if (searchMode != null && !searchMode.equals(SearchModeC.AND)) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("searchMode=").append(searchMode.toString());
		}
		if (rangeDelimiter != null && rangeDelimiter.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("rangeDelimiter=").append(rangeDelimiter);
		}
		if (escapeChar != null && escapeChar.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("escapeChar=").append(escapeChar);
		}
		if (evalCount) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("evalCount=").append(evalCount);
		}
		if (TStamp != null && TStamp.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("TStamp=").append(TStamp);
		}
		if (wildcards != null && wildcards.length() > 1) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("wildcards=").append(wildcards);
		}
		if (lockZ != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("lockZ=").append(lockZ);
		}
		buf.append("]");
		return buf.toString();
	}
}
