/*
 * Writes StoreInfoC as a JSON object built only from fixed named constants: the FLAG_ and SP_
 * integers and one DMPATH string. None of them comes from the instance, so internalRead reads no
 * keys and only returns the supplied or newly created object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_979653235 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_979653235();

    public JSerializer_979653235() {
        super(979653235);
    }

    public JSerializer_979653235(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        StoreInfoC o = (StoreInfoC)oo;

        // Primitive attributes.
        bb.putInt("FLAG_BACKUP", 4);
        bb.putInt("FLAG_ELO5_NO_NT_SECURITY", 8);
        bb.putInt("FLAG_ELO5_PATH_CHANGED", 1);
        bb.putInt("FLAG_ELO5_PATH_PROTECTED", 2);
        bb.putInt("FLAG_NO_RESTORE", 32);
        bb.putInt("FLAG_READONLY", 16);
        bb.putInt("FLAG_WORM", 64);
        // The SP_ values are distinct small integers, not bit flags: SP_4K is 3, which equals
        // SP_64K | SP_16, so they cannot be combined like the FLAG_ values.
        bb.putInt("SP_16", 2);
        bb.putInt("SP_1K", 4);
        bb.putInt("SP_4K", 3);
        bb.putInt("SP_64K", 1);
        bb.putInt("SP_ACTIVATOR", 12);
        bb.putInt("SP_CENTERA", 9);
        bb.putInt("SP_FLAT", 0);
        bb.putInt("SP_FULL", 6);
        bb.putInt("SP_MD5_HASH", 8);
        bb.putInt("SP_REL_FILE_PATH", 11);
        bb.putInt("SP_TSM", 10);
        bb.putString("DMPATH_ELOSYS", "elosys");
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // No key is read back, because every key written above is a literal rather than a field of
        // o.
        StoreInfoC o = oo != null ? (StoreInfoC)oo : (StoreInfoC)in.onObjectCreated(new StoreInfoC());
        final BJsonObject bb = in.currentObject;

        return o;
    }

}
