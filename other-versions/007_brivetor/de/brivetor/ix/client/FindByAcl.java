package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Search filter for the metadata field "acl", used to search for all folders
 * and documents that have one of the acls specified via setDistinctAcl and
 * setAcls.
 *
 */
public class FindByAcl extends ValueClass implements Serializable {
   private static final long serialVersionUID = 1L;

   protected boolean distinctAcl;
   protected String[] acls;

   public FindByAcl() {
   }

   /**
    * Unlike the other copy constructors, this one gives the copy its own acls array, so setting an
    * element in rhs later does not affect the copy. A null array stays null.
    */
   public FindByAcl(FindByAcl rhs) {
      distinctAcl = rhs.distinctAcl;
      if (rhs.acls != null) {
         acls = new String[rhs.acls.length];
         System.arraycopy(rhs.acls, 0, acls, 0, rhs.acls.length);
      }
   }

   /**
    * @see #setDistinctAcl
    */
   public boolean isDistinctAcl() {
      return distinctAcl;
   }

   /**
    * Specifies whether the acls given in setAcls are distinguished from each
    * other for the search.
    *
    * @see #isDistinctAcl
    */
   public void setDistinctAcl(boolean distinctAcl) {
      this.distinctAcl = distinctAcl;
   }

   /**
    * @see #setAcls
    */
   public String[] getAcls() {
      return acls;
   }

   /**
    * Acls to search for. The search uses the OR condition to get all objects
    * with acls that are contained in the given list.
    *
    * @see #getAcls
    */
   public void setAcls(String[] acls) {
      this.acls = acls;
   }

   public String toString() {
      StringBuilder sbuf = new StringBuilder();

      sbuf.append("[").append("distinctAcl=").append(distinctAcl);

      if (acls != null) {
         sbuf.append(",acl=#").append(acls.length).append("[");
         // The count goes before the list; for {"x","y"} the output is ",acl=#2[x,y]".
         for (int i = 0; i < acls.length; i++) {
            if (i != 0)
               sbuf.append(",");
            sbuf.append(acls[i]);
         }
         sbuf.append("]");
      } else
         sbuf.append(",acl=null");

      sbuf.append("]");

      return sbuf.toString();
   }

}
