/*
 * Serializes AccessC, whose JSON form holds only fixed int constants. internalWrite emits each
 * flag value under its name, and internalRead returns the object without taking any value from the
 * JSON. Most values are single powers of two, one bit of an int each, with a few combined masks.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
* Serializer for objects of type AccessC.
*/
public class JSerializer_384025970 extends JSerializer_Object {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_384025970();

    public JSerializer_384025970() {
        super(384025970);
    }

    public JSerializer_384025970(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         AccessC obj = (AccessC)value; 
        // FLAG2_ALL is 255, the OR of the eight FLAG2 bits 1 through 128 written here and below,
        // including the last three added after LUR_NOTHING.
        bbuf.putInt("FLAG2_ALL", (int)255);
        bbuf.putInt("FLAG2_EXTEND_WORKFLOW_RIGHTS", (int)2);
        bbuf.putInt("FLAG2_INTERACTIVE_LOGIN", (int)1);
        bbuf.putInt("FLAG2_IS_DMS_DESKTOP_USER", (int)8);
        bbuf.putInt("FLAG2_SHOW_EXTRA_INFO", (int)16);
        bbuf.putInt("FLAG2_VISIBLE_USER", (int)4);
        bbuf.putInt("FLAG_ADMIN", (int)1);
        // FLAG_ALL is 2013265919, hex 0x77FFFFFF. It has every bit from 0 to 30 set except bit 27,
        // which is FLAG_NOLOGIN (134217728). The sign bit, FLAG_IS_OPTION_GROUP, also lies outside
        // it.
        bbuf.putInt("FLAG_ALL", (int)2013265919);
        bbuf.putInt("FLAG_AUTHOR", (int)536870912);
        bbuf.putInt("FLAG_CHANGEMASK", (int)16777216);
        bbuf.putInt("FLAG_CHANGEPATH", (int)67108864);
        bbuf.putInt("FLAG_CHANGEPW", (int)16);
        bbuf.putInt("FLAG_CHANGEREV", (int)32);
        bbuf.putInt("FLAG_DELDOC", (int)512);
        bbuf.putInt("FLAG_DELREADONLY", (int)524288);
        bbuf.putInt("FLAG_DELSTRUC", (int)1024);
        bbuf.putInt("FLAG_DELVERSION", (int)268435456);
        bbuf.putInt("FLAG_EDITACL", (int)2097152);
        bbuf.putInt("FLAG_EDITACT", (int)33554432);
        bbuf.putInt("FLAG_EDITCONFIG", (int)2);
        bbuf.putInt("FLAG_EDITDOCS", (int)8);
        bbuf.putInt("FLAG_EDITDUEDATE", (int)131072);
        bbuf.putInt("FLAG_EDITMASK", (int)32768);
        bbuf.putInt("FLAG_EDITREPL", (int)1048576);
        bbuf.putInt("FLAG_EDITSCAN", (int)8388608);
        bbuf.putInt("FLAG_EDITSCRIPT", (int)65536);
        bbuf.putInt("FLAG_EDITSTRUCTURE", (int)4);
        bbuf.putInt("FLAG_EDITSWL", (int)262144);
        bbuf.putInt("FLAG_EDITWF", (int)128);
        bbuf.putInt("FLAG_EXPORT", (int)16384);
        bbuf.putInt("FLAG_IGNOREACL", (int)4194304);
        bbuf.putInt("FLAG_IMPORT", (int)8192);
        // -2147483648 is Integer.MIN_VALUE, the int with only bit 31 set.
        bbuf.putInt("FLAG_IS_OPTION_GROUP", (int)-2147483648);
        bbuf.putInt("FLAG_NOLOGIN", (int)134217728);
        bbuf.putInt("FLAG_SAPADMIN", (int)4096);
        bbuf.putInt("FLAG_STARTWF", (int)256);
        bbuf.putInt("FLAG_SUBADMIN", (int)64);
        // LUR_ALL is 31, the OR of LUR_READ 1, LUR_WRITE 2, LUR_DELETE 4, LUR_EDIT 8 and LUR_LIST
        // 16; LUR_NOTHING below is 0, with no bit set.
        bbuf.putInt("LUR_ALL", (int)31);
        bbuf.putInt("LUR_DELETE", (int)4);
        bbuf.putInt("LUR_EDIT", (int)8);
        bbuf.putInt("LUR_LIST", (int)16);
        bbuf.putInt("LUR_READ", (int)1);
        bbuf.putInt("LUR_WRITE", (int)2);
        // FLAG_HASFILEACCESS is 1073741824, bit 30, which falls inside FLAG_ALL.
        bbuf.putInt("FLAG_HASFILEACCESS", (int)1073741824);
        bbuf.putInt("LUR_NOTHING", (int)0);
        bbuf.putInt("FLAG2_VISIBLE_FEED_USER", (int)32);
        bbuf.putInt("FLAG2_WF_CONTROLLER", (int)64);
        bbuf.putInt("FLAG2_LIMITED_CLIENT", (int)128);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // The object is only created or reused; no constant written by internalWrite is read back
         // into it.
         AccessC obj = (AccessC)(value != null ? value : bin.onObjectCreated(new AccessC()));
        BJsonObject js = bin.currentObject;
        return obj;
    }
}
