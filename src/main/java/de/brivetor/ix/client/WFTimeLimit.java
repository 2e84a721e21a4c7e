package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Returned time limit for an inbox table element. A time limit is set in the <code>TimeLimitZ</code> object.
 * For more information refer to the description of the <code>TimeLimitZ</code> class.
 *
 */
public class WFTimeLimit extends ValueClass implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Copied from TimeLimitZ.timeLimit; this class does not interpret or check the value.
    */
   protected int timeLimit;      // the value of the time limit as set in TimeLimitZ.timeLimit
   protected int userId;         // ID of the user who has to process this task until the time limit expires (same as InboxTable.userId)
   protected String userName;    // name of the user who has to process this task until the time limit expires (only optional)
   protected String timeLimitIso;// calculated point of time when the time limit of this task expires (ISO format)
   protected boolean overTimeLimit; // true, if this task exceeded the time limit, otherwise false

   /**
    * Default ctor.
    */
   public WFTimeLimit()
   {
   }

   /**
    * Copy ctor: the strings are shared with rhs, which is fine as long as they are immutable
    * Strings.
    */
   public WFTimeLimit(WFTimeLimit rhs)
   {
      this.timeLimit = rhs.timeLimit;
      this.userId = rhs.userId;
      this.userName = rhs.userName;
      this.timeLimitIso = rhs.timeLimitIso;
      this.overTimeLimit = rhs.overTimeLimit;
   }
   
   /**
    * Returns the time limit.
    * <p>
    * @return
    */
   public int getTimeLimit() { return timeLimit; }
   /**
    * Sets the time limit.
    * <p>
    * @param timeLimit
    */
   public void setTimeLimit(int timeLimit) { this.timeLimit = timeLimit; }

   /**
    * Returns the ID of the user who has to process this task until the time limit expires.
    * <p>
    * @return
    */
   public int getUserId() { return userId; }
   /**
    * Sets the ID of the user who has to process this task until the time limit expires.
    * <p>
    * @param userId
    */
   public void setUserId(int userId) { this.userId = userId; }

   /**
    * Returns the name of the user who has to process this task until the time limit expires.
    * <p>
    * @return
    */
   public String getUserName()
   {
      // A null name is turned into "" on first read, so callers never get null; the field itself
      // is overwritten as a side effect.
      if (this.userName == null)
         this.userName = "";
      return userName;
   }
   /**
    * Sets the name of the user who has to process this task until the time limit expires.
    * <p>
    * @param userName
    */
   public void setUserName(String userName) { this.userName = userName; }

   /**
    * Returns the calculated point of time when the time limit of this task expires in ISO format.
    * <p>
    * @return
    */
   public String getTimeLimitIso()
   {
      // Same null-to-empty rule as getUserName; an unset expiry time reads as "".
      if (this.timeLimitIso == null)
         this.timeLimitIso = "";
      return timeLimitIso;
   }
   /**
    * Sets the calculated point of time when the time limit of this task expires in ISO format.
    * <p>
    * @param timeLimitIso
    */
   public void setTimeLimitIso(String timeLimitIso) { this.timeLimitIso = timeLimitIso; }

   /**
    * True, if this task exceeded the time limit, otherwise false.
    * <p>
    * @return
    */
   public boolean isOverTimeLimit()
   {
      return overTimeLimit;
   }
   /**
    * Sets if this task exceeded the time limit.
    * <p>
    * @param overTimeLimit
    */
   public void setOverTimeLimit(boolean overTimeLimit)
   {
      this.overTimeLimit = overTimeLimit;
   }

   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder();
      // Reads the fields directly, so unset strings print as "null" here rather than "".
      buf.append("[")
         .append("limit=").append(this.timeLimit)
         .append(",userId=").append(this.userId)
         .append(",userName=").append(this.userName)
         .append(",Iso=").append(this.timeLimitIso)
         .append(",over=").append(this.overTimeLimit)
         .append("]");
      return buf.toString();
   }
}
