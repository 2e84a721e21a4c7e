/*
 * Writes the fixed constants of CheckoutUsersC into JSON. Eighteen long values with a "bset"
 * prefix go into the buffer, and twenty-six static CheckoutUsersC fields go through writeObj as
 * nested objects. internalRead only creates or reuses an instance and looks up no key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_531758278 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_531758278();

  public JSerializer_531758278() {
    super(531758278);
  }

  public JSerializer_531758278(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    // Every value written below is a literal or a static field, so two different instances produce
    // identical output.
    CheckoutUsersC obj = (CheckoutUsersC) object;   
    // Worked numbers for these long literals: 255 & 14 = 14 but 255 & 256 = 0 and 255 & 512 = 0.
    // So the values 0 to 14 fit within bsetSELECT_MASK's low eight bits, while bsetMY_USERS and
    // bsetEFFECTIVE_RIGHTS lie outside them.
    bbuf.putLong("bsetALL_GROUPS", 3L);
    bbuf.putLong("bsetALL_USERS", 2L);
    bbuf.putLong("bsetALL_USERS_AND_GROUPS", 4L);
    bbuf.putLong("bsetBY_IDS", 1L);
    bbuf.putLong("bsetEFFECTIVE_RIGHTS", 512L);
    bbuf.putLong("bsetGROUPS_OF_MEMBER", 9L);
    bbuf.putLong("bsetGROUPS_OF_MEMBER_RECURSIVE", 10L);
    bbuf.putLong("bsetMEMBERS_OF_GROUP", 5L);
    bbuf.putLong("bsetMEMBERS_OF_GROUP_RECURSIVE", 7L);
    bbuf.putLong("bsetMY_USERS", 256L);
    bbuf.putLong("bsetNOTHING", 0L);
    bbuf.putLong("bsetSELECT_MASK", 255L);
    bbuf.putLong("bsetSESSION_INFO", 11L);
    bbuf.putLong("bsetUSERS_OF_GROUP", 6L);
    bbuf.putLong("bsetUSERS_OF_GROUP_RECURSIVE", 8L);
    // The last three bset entries continue the numbering with 12, 13 and 14, which no earlier
    // entry uses.
    bbuf.putLong("bsetSUBADMINS", 12L);
    bbuf.putLong("bsetMEMBERS_OF_ORGUNIT", 13L);
    bbuf.putLong("bsetUSERS_OF_SUBADMIN", 14L);
    // From here on, static fields of CheckoutUsersC are written as objects under their own names.
    // Eleven have a _RAW counterpart; NOTHING and the last three do not.
    bout.writeObj("ALL_GROUPS", CheckoutUsersC.ALL_GROUPS, false, null);
    bout.writeObj("ALL_GROUPS_RAW", CheckoutUsersC.ALL_GROUPS_RAW, false, null);
    bout.writeObj("ALL_USERS", CheckoutUsersC.ALL_USERS, false, null);
    bout.writeObj("ALL_USERS_AND_GROUPS", CheckoutUsersC.ALL_USERS_AND_GROUPS, false, null);
    bout.writeObj("ALL_USERS_AND_GROUPS_RAW", CheckoutUsersC.ALL_USERS_AND_GROUPS_RAW, false, null);
    bout.writeObj("ALL_USERS_RAW", CheckoutUsersC.ALL_USERS_RAW, false, null);
    bout.writeObj("BY_IDS", CheckoutUsersC.BY_IDS, false, null);
    bout.writeObj("BY_IDS_RAW", CheckoutUsersC.BY_IDS_RAW, false, null);
    bout.writeObj("GROUPS_OF_MEMBER", CheckoutUsersC.GROUPS_OF_MEMBER, false, null);
    bout.writeObj("GROUPS_OF_MEMBER_RAW", CheckoutUsersC.GROUPS_OF_MEMBER_RAW, false, null);
    bout.writeObj("GROUPS_OF_MEMBER_RECURSIVE", CheckoutUsersC.GROUPS_OF_MEMBER_RECURSIVE, false, null);
    bout.writeObj("GROUPS_OF_MEMBER_RECURSIVE_RAW", CheckoutUsersC.GROUPS_OF_MEMBER_RECURSIVE_RAW, false, null);
    bout.writeObj("MEMBERS_OF_GROUP", CheckoutUsersC.MEMBERS_OF_GROUP, false, null);
    bout.writeObj("MEMBERS_OF_GROUP_RAW", CheckoutUsersC.MEMBERS_OF_GROUP_RAW, false, null);
    bout.writeObj("MEMBERS_OF_GROUP_RECURSIVE", CheckoutUsersC.MEMBERS_OF_GROUP_RECURSIVE, false, null);
    bout.writeObj("MEMBERS_OF_GROUP_RECURSIVE_RAW", CheckoutUsersC.MEMBERS_OF_GROUP_RECURSIVE_RAW, false, null);
    bout.writeObj("NOTHING", CheckoutUsersC.NOTHING, false, null);
    bout.writeObj("SESSION_USERS", CheckoutUsersC.SESSION_USERS, false, null);
    bout.writeObj("SESSION_USERS_RAW", CheckoutUsersC.SESSION_USERS_RAW, false, null);
    bout.writeObj("USERS_OF_GROUP", CheckoutUsersC.USERS_OF_GROUP, false, null);
    bout.writeObj("USERS_OF_GROUP_RAW", CheckoutUsersC.USERS_OF_GROUP_RAW, false, null);
    bout.writeObj("USERS_OF_GROUP_RECURSIVE", CheckoutUsersC.USERS_OF_GROUP_RECURSIVE, false, null);
    bout.writeObj("USERS_OF_GROUP_RECURSIVE_RAW", CheckoutUsersC.USERS_OF_GROUP_RECURSIVE_RAW, false, null);
    // Like the last three bset entries, these three static fields have no _RAW counterpart.
    bout.writeObj("SUBADMINS", CheckoutUsersC.SUBADMINS, false, null);
    bout.writeObj("MEMBERS_OF_ORGUNIT", CheckoutUsersC.MEMBERS_OF_ORGUNIT, false, null);
    bout.writeObj("USERS_OF_SUBADMIN", CheckoutUsersC.USERS_OF_SUBADMIN, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    // Only the instance itself is produced here; none of the constants written above is looked up
    // or assigned onto it.
    CheckoutUsersC obj = (CheckoutUsersC) (object != null ? object : bin.onObjectCreated(new CheckoutUsersC()));

    BJsonObject js = bin.currentObject;

    return obj;

  }

}
