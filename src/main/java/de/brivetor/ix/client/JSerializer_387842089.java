/*
 * Serializes DocMaskC on top of JSerializer_1968969939. internalWrite adds long member-bit
 * constants, the GUID strings, the int lnAcl, two fixed ints and two static values. internalRead
 * restores only the GUID strings and lnAcl, after the superclass has read its part.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type DocMaskC.
*/
public class JSerializer_387842089 extends JSerializer_1968969939 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_387842089();

    public JSerializer_387842089() {
        super(387842089);
    }

    public JSerializer_387842089(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         DocMaskC obj = (DocMaskC)value; 
        super.internalWrite(value, bout, bbuf);
        // The mb longs are single bits or masks: mbAcl is 2^18, mbAclItems 2^50, mbDeleted 2^17,
        // mbDetails 2^9 and mbDocAclItems 2^11.
        bbuf.putLong("mbAcl", (long)262144L);
        bbuf.putLong("mbAclItems", (long)1125899906842624L);
        // 4503599627370495 is 2^52 - 1, so mbAllMembers covers bits 0 to 51 and includes mbLines
        // and mbAclItems.
        bbuf.putLong("mbAllMembers", (long)4503599627370495L);
        bbuf.putLong("mbDeleted", (long)131072L);
        bbuf.putLong("mbDetails", (long)512L);
        bbuf.putLong("mbDocAclItems", (long)2048L);
        // mbLines and mbMaskLines carry the same value, 2^51.
        bbuf.putLong("mbLines", (long)2251799813685248L);
        bbuf.putLong("mbMaskLines", (long)2251799813685248L);
        // 9007199254740992 is 2^53, one bit above the highest bit of mbAllMembers, so it is not
        // part of that mask.
        bbuf.putLong("mbSortOrderNotArchivingMode", (long)9007199254740992L);
        // Unlike the literal constants, the GUID_ fields and lnAcl are read from obj, and
        // internalRead copies them back.
        bbuf.putString("GUID_BASIC", obj.GUID_BASIC);
        bbuf.putString("GUID_CONTACT", obj.GUID_CONTACT);
        bbuf.putString("GUID_EMAIL", obj.GUID_EMAIL);
        bbuf.putString("GUID_STRUCTURE_ELEMENT", obj.GUID_STRUCTURE_ELEMENT);
        bbuf.putInt("lnAcl", obj.lnAcl);
        bbuf.putString("GUID_FOLDER", obj.GUID_FOLDER);
        bbuf.putString("GUID_SEARCH", obj.GUID_SEARCH);
        bbuf.putString("GUID_ELOSCRIPTS", obj.GUID_ELOSCRIPTS);
        bbuf.putString("GUID_USER_FOLDER", obj.GUID_USER_FOLDER);
        // The two DATA_ORGANISATION values are fixed at 0 and 1 and are not read back.
        bbuf.putInt("DATA_ORGANISATION_OBJKEYS", (int)0);
        bbuf.putInt("DATA_ORGANISATION_TABLE", (int)1);
        // mbAll and mbOnlyLock are static members of DocMaskC, written as objects.
        bout.writeObj("mbAll", (Object)DocMaskC.mbAll, false, null);
        bout.writeObj("mbOnlyLock", (Object)DocMaskC.mbOnlyLock, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         DocMaskC obj = (DocMaskC)(value != null ? value : bin.onObjectCreated(new DocMaskC()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.GUID_BASIC = js.getString("GUID_BASIC");
        obj.GUID_CONTACT = js.getString("GUID_CONTACT");
        obj.GUID_EMAIL = js.getString("GUID_EMAIL");
        obj.GUID_STRUCTURE_ELEMENT = js.getString("GUID_STRUCTURE_ELEMENT");
        obj.lnAcl = js.getInt("lnAcl");
        obj.GUID_FOLDER = js.getString("GUID_FOLDER");
        obj.GUID_SEARCH = js.getString("GUID_SEARCH");
        obj.GUID_ELOSCRIPTS = js.getString("GUID_ELOSCRIPTS");
        obj.GUID_USER_FOLDER = js.getString("GUID_USER_FOLDER");
        return obj;
    }
}
