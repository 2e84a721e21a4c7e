package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Optional parameters for IXConnection.findBackgroundThreads
 *
 */
public class FindBackgroundThreadOptions extends ValueClass implements
      Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * Active jobs are included by default; finished jobs, full info and the sort order start at
    * false and 0.
    */
   protected boolean inclActiveJobs = true;
   protected boolean inclFinishedJobs;
   protected boolean inclFullInfo;
   protected int sortOrder;
   /**
    * A null value means jobs of all users the caller may read, not no users.
    */
   protected UserInfo[] userInfo;
   /**
    * A null value applies no GUID filter; the filter affects finished jobs only.
    */
   protected String[] guids;
   protected String dateAfter;
   protected String dateBefore;

   /**
    * @see #setInclActiveJobs
    */
   public boolean isInclActiveJobs() {
      return inclActiveJobs;
   }

   /**
    * Whether the result should contain active jobs. {@link #getUserInfo}
    * and {@link #getDateAfter} are applied to the active jobs.
    * 
    * @see #isInclActiveJobs
    */
   public void setInclActiveJobs(boolean inclActiveJobs) {
      this.inclActiveJobs = inclActiveJobs;
   }

   /**
    * @see #setInclFinishedJobs
    */
   public boolean isInclFinishedJobs() {
      return inclFinishedJobs;
   }

   /**
    * Whether the result should contain finished jobs. {@link #getUserInfo},
    * {@link #getGuids} and {@link #getDateAfter} are applied to the finished
    * jobs here.
    * 
    * @see #isInclFinishedJobs
    */
   public void setInclFinishedJobs(boolean inclFinishedJobs) {
      this.inclFinishedJobs = inclFinishedJobs;
   }

   /**
    * @see #setInclFullInfo
    */
   public boolean isInclFullInfo() {
      return inclFullInfo;
   }

   /**
    * Indicates whether the returned object is a BackgroundThread containing
    * full information or a derived object of another class.
    * 
    * @see #isInclFullInfo
    */
   public void setInclFullInfo(boolean inclFullInfo) {
      this.inclFullInfo = inclFullInfo;
   }

   /**
    * @see #setSortOrder
    */
   public int getSortOrder() {
      return sortOrder;
   }

   /**
    * Order sort result items forward or backward. Define order by using the
    * {@link IXConnectionC#ORDER_ASC} resp. {@link IXConnectionC#ORDER_DESC}
    * constants.
    * 
    * @see #getSortOrder
    */
   public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   /**
    * @see #setUserInfo
    */
   public UserInfo[] getUserInfo() {
      return userInfo;
   }

   /**
    * {@link FindBackgroundThreadOptions} applies to the jobs of the users
    * specified. Setting the parameter to <code>null</code> returns jobs of all
    * users for which the current user has read rights.
    * 
    * @see #getUserInfo
    */
   public void setUserInfo(UserInfo[] userInfo) {
      this.userInfo = userInfo;
   }

   /**
    * @see #setGuids
    */
   public String[] getGuids() {
      return guids;
   }

   /**
    * Only finished jobs with specified GUIDs are included in the result.
    * <p/>
    * If <code>null</code> no further filter is applied.
    * 
    * @see #getGuids
    */
   public void setGuids(String[] guids) {
      this.guids = guids;
   }

   /**
    * @see #setDateAfter
    */
   public String getDateAfter() {
      // An unset bound is returned as an empty string, which means no date bound, and is written
      // back into the field.
      if (dateAfter == null)
         dateAfter = "";
      return dateAfter;
   }

   /**
    * Lower datetime bound, only finished jobs started after the specified
    * datetime are included in the result. Specified as Iso string or empty
    * string for no date.
    *
    * @see #getDateAfter
    */

   public void setDateAfter(String dateAfter) {
      this.dateAfter = dateAfter;
   }

   /**
    * @see #setDateBefore
    */
   public String getDateBefore() {
      if (dateBefore == null)
         dateBefore = "";
      return dateBefore;
   }

   /**
    * Upper datetime bound, only finished jobs started before the specified
    * datetime are included in the result. Specified as Iso string or empty
    * string for no date.
    * 
    * @see #getDateBefore
    */
   public void setDateBefore(String dateBefore) {
      this.dateBefore = dateBefore;
   }

}
