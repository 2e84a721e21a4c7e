/*
 * Reads an EloFtOptC by creating the instance here and letting JSerializer_1220982870 fill its
 * fields; writing is inherited unchanged.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1604643226 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1604643226();
    public JSerializer_1604643226() {
        super(1604643226);
    }
    public JSerializer_1604643226(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinDocEnd obj = (BRequest_IXServicePortIF_checkinDocEnd) objIN;
        // Every member is written by name, so the order of these calls does not decide which key a
        // value lands under.
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("document", obj.document, false, null);
        bout.writeObj("sord", obj.sord, false, null);
        bout.writeObj("sordZ", obj.sordZ, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkinDocEnd obj = (BRequest_IXServicePortIF_checkinDocEnd) (objIN != null ? objIN : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocEnd()));
        BJsonObject js = bin.currentObject;
        // Each readObj result is cast to the member's declared type; a non-null value of another
        // type raises ClassCastException.
        obj.ci = (ClientInfo) ( (ClientInfo) bin.readObj("ci", false, null) );
        obj.document = (Document) ( (Document) bin.readObj("document", false, null) );
        obj.sord = (Sord) ( (Sord) bin.readObj("sord", false, null) );
        obj.sordZ = (SordZ) ( (SordZ) bin.readObj("sordZ", false, null) );
        obj.unlockZ = (LockZ) ( (LockZ) bin.readObj("unlockZ", false, null) );
        return obj;
    }

}
