/*
 * Holds the settings of a find request as a mutable, serializable value object that callers fill
 * through setters and can clone with the copy constructor. Five string getters (escapeChar,
 * orderBy, rangeDelimiter, searchId, TStamp) turn a null field into an empty string and store it,
 * so after the first read the field itself is no longer null. getWildcards and every object or
 * array getter return the field as it is, possibly null. toString prints a compact summary that
 * leaves out unset, default and several other fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindOptions extends ValueClass implements Serializable {

  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 1371440255L;
	protected DocMaskZ docMaskZ;
	protected FindResultAccessMode findResultAccessMode;

  protected String escapeChar;

  protected boolean inclDeleted;

  protected String[] objIds;

  protected String orderBy;

  protected String rangeDelimiter;

  protected ReplSet replSet;

  protected long reserved;

  protected String searchId;

  protected SearchModeZ searchMode;

  protected int sortOrder;

  protected int timeoutSeconds;

  protected int totalCount;

  protected boolean evalCount;

  protected boolean onlyDeleted;

  protected String TStamp;

  protected String wildcards;

  protected LockZ lockZ;
  protected int searchLifetimeSeconds;
  protected boolean excludeSummary;

  /**
   * Leaves every reference field null and every number and flag at zero or false; the string
   * getters make up for the null strings when they are read.
   */
  public FindOptions() {
  }

  /**
   * Shallow copy: objIds and the object-typed fields (replSet, searchMode, lockZ, docMaskZ,
   * findResultAccessMode) are shared with rhs, so changing the objIds array through either copy
   * affects both.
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
    docMaskZ = rhs.docMaskZ;
    findResultAccessMode = rhs.findResultAccessMode;
  }

  public String getEscapeChar() {
    // Lazy default: the first call on a null field writes "" back into it, so a later toString
    // sees an empty string and still leaves it out, because its length is not above 1.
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
   * Returns the stored array itself, not a copy, so edits to it change this object and any copy
   * made with the copy constructor.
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
    TStamp = stamp;
  }
  /**
   * Unlike the other string getters this one has no null-to-empty default, so callers must handle
   * null.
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
    // Builds "[name=value,...]"; the separator test length() > 1 works because the buffer starts
    // with "[", so a comma goes before every entry except the first. Fields are read directly, not
    // via getters, so printing never triggers the lazy empty-string defaults.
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
      // Prints the count and at most ten ids: with 12 ids the loop appends ids 0 to 9, then at
      // i=10 a comma and "..." before breaking, giving "objIds=#12[id0,...,id9,...]".
      buf.append("objIds=#").append(objIds.length).append("[");
      for (int i = 0; i < objIds.length; i++) {
        if (i != 0) {
          buf.append(",");
        }
        if (i >= 10) {
          buf.append("...");
          break;
        }
        buf.append(objIds[i]);
      }
      buf.append("]");
    }
    // String fields are printed only when longer than one character, so empty and one-character
    // values are both omitted.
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
    // Numeric fields are printed only when non-zero and flags only when true, so 0 and false never
    // reach the summary.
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
      // sortOrder is shown through SortOrderC's own toString rather than as a raw int.
      buf.append("sortOrder=").append(new SortOrderC(sortOrder).toString());
    }
    if (orderBy != null && orderBy.length() > 1) {
      if (buf.length() > 1) {
        buf.append(",");
      }
      buf.append("orderBy=").append(orderBy);
    }
    // searchMode is left out when it is null and also when it equals SearchModeC.AND.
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

    // reserved, searchLifetimeSeconds, excludeSummary, docMaskZ and findResultAccessMode never
    // appear in this output.
    buf.append("]");
    return buf.toString();
  }

	public FindResultAccessMode getFindResultAccessMode() {
		return findResultAccessMode;
	}

	public void setFindResultAccessMode(FindResultAccessMode findResultAccessMode) {
		this.findResultAccessMode = findResultAccessMode;
	}

	public DocMaskZ getDocMaskZ() {
		return docMaskZ;
	}

	public void setDocMaskZ(DocMaskZ docMaskZ) {
		this.docMaskZ = docMaskZ;
	}
}
