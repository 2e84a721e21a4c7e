/*
 * Serializes the request for IXServicePortIF's checkinDocEnd call to and from JSON. All five
 * members are nested objects: the ClientInfo "ci", the Document, the Sord, the SordZ "sordZ" and
 * the LockZ "unlockZ". Each goes through the generic writeObj or readObj with no explicit
 * serializer. The JSON keys must match exactly between the two methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1607355701 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1607355701();
    public JSerializer_1607355701() {
        super(1607355701);
    }
    public JSerializer_1607355701(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_refSord obj = (BRequest_IXServicePortIF_refSord) objIN;
        // Plain values go straight into the JSON buffer under their own names, while the object
        // member ci goes through bout.writeObj.
        bbuf.putInt("manSortIdx", obj.manSortIdx);
        bbuf.putString("newParentId", obj.newParentId);
        bbuf.putString("objId", obj.objId);
        bbuf.putString("oldParentId", obj.oldParentId);
        bout.writeObj("ci", obj.ci, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_refSord obj = (BRequest_IXServicePortIF_refSord) (objIN != null ? objIN : bin.onObjectCreated(new BRequest_IXServicePortIF_refSord()));
        BJsonObject js = bin.currentObject;
        // Plain values are read back with getInt and getString by the same keys, so a key renamed
        // on one side only would lose the value.
        obj.manSortIdx = js.getInt("manSortIdx");
        obj.newParentId = js.getString("newParentId");
        obj.objId = js.getString("objId");
        obj.oldParentId = js.getString("oldParentId");
        obj.ci = (ClientInfo) ( (ClientInfo) bin.readObj("ci", false, null) );
        return obj;
    }

}
