/*
 * Bundles an ACL string with its AclItem array; both fields are public and may be left null.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.AclItem;

import java.util.Arrays;

public class AclHolder
{
   public String acl;
   public AclItem[] aclItems;

   public AclHolder()
   {
   }

   public AclHolder(String acl, AclItem[] aclItems)
   {
      this.acl=acl;
      this.aclItems=aclItems;
   }

   @Override
   public String toString()
   {
      // Arrays.toString prints "null" for an unset aclItems instead of failing.
      return "["+acl+","+Arrays.toString(aclItems)+"]";
   }

}
