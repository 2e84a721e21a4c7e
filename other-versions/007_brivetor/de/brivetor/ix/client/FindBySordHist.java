package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Filter search object to find Sords by their history.
 * 
 */
public class FindBySordHist extends ValueClass implements Serializable {
   private static final long serialVersionUID = 1L;

   protected SordHistKey[] histKeys;

   /**
    * Default constructor used by JAVA.
    */
   public FindBySordHist() {
   }

   /**
    * Constructor for easy access used by other languages as JAVA.
    */
   public FindBySordHist(SordHistKey[] histKeys) {
      // The array is stored as it is, so later changes made by the caller are visible here.
      this.histKeys = histKeys;
   }

   /**
    * @see #setHistKeys
    */
   public SordHistKey[] getHistKeys() {
      return histKeys;
   }

   /**
    * Set array of history keys to search for. Filter finds all Sords with a
    * history for one of the values specified here.
    * 
    * @see #getHistKeys
    */
   public void setHistKeys(SordHistKey[] histKeys) {
      this.histKeys = histKeys;
   }

   public String toString() {
      StringBuilder sbuf = new StringBuilder();

      sbuf.append("[");

      // A null key array prints as "[]", and an empty array prints as "[hkeys=#0[]]".
      if (histKeys != null) {
         sbuf.append("hkeys=#").append(histKeys.length).append("[");
         for (int i = 0; i < histKeys.length; i++) {
            if (i != 0)
               sbuf.append(",");
            sbuf.append(histKeys[i]);
         }
         sbuf.append("]");
      }

      sbuf.append("]");

      return sbuf.toString();
   }

}
