/*
 * Holds one find request: the context, the FindInfo and the paging and member settings read by the
 * find executors. Subclasses implement setReady to receive either a result or an error;
 * findFirstFulltextCtrl calls it once per run. The remaining methods derive which query strategy
 * fits the request.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

public abstract class FindJob
{
  public ExecContext ec;
  public FindInfo findInfo;
  private boolean dynamicWhere;
  private int max;
  private long members;
  private long selectOptions = 0;
  
  
  public Sord sordParent;
  
  
  public EFulltextSource getFulltextSource() throws IXException {
    return (ec.getDB("FindJob.isEloftsearch").getFulltextSource());
  }
  
  public boolean isDynamicWhere() {
    return dynamicWhere;
  }

  public void setDynamicWhere(boolean dynamicWhere) {
    this.dynamicWhere = dynamicWhere;
  }

  public long getMembers() {
    return members;
  }

  public void setMembers(long members) {
    // The bits in 0x60000000 are always cleared from the stored mask, whatever the caller passes.
    this.members = members & ~0x60000000L;
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    // Caps the page size at 10000; zero or negative values are kept unchanged.
    if (max > 10000)
      max = 10000;
    this.max = max;
  }


  public abstract void setReady(FindResult findResult, Exception lastError);




  /**
   * True only for a plain children search: no dynamic where, a children criterion with no
   * fulltext, index or notes criteria, and a parent id that is neither empty nor "0".
   */
  public boolean isOnlyFindChildren() {
    if (isDynamicWhere())
      return false;
    if (findInfo == null)
      return false;
    if (findInfo.getFindChildren() == null)
      return false;
    if (findInfo.getFindByFulltext() != null)
      return false;
    if (findInfo.getFindByIndex() != null)
      return false;
    if (findInfo.getFindByNotes() != null)
      return false;
    // don't do simple FF if we have findChilren->parentId==""
    if (findInfo.getFindChildren().getParentId() == null)
      return false;
    if (findInfo.getFindChildren().getParentId().length() == 0)
      return false;
    if (findInfo.getFindChildren().getParentId().equals("0"))
      return false;
    return true;
  }

  /**
   * False without a context or FindInfo. True when no options are set. With options, true only in
   * AND mode when the session prefers SQL joins; a failure reading that preference yields false.
   */
  public boolean isJoinObjKeys() {
    if (ec == null)
      return false;
    if (findInfo == null)
      return false;  // can not check
    FindOptions fo = findInfo.getFindOptions();
    if (fo == null)
      return true;
    if (!fo.getSearchMode().equals(SearchModeC.AND))
      return false;
    try {
      return ec.si().isSqlJoinPreferred();
    } catch (IXException e) {
      return false;
    }
  }

  public long getSelectOptions() {
    return selectOptions;
  }

  public void setSelectOptions(long selectOptions) {
    this.selectOptions = selectOptions;
  }
  
}
