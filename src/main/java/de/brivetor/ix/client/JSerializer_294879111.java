/*
 * Converts a BRequest_IXServicePortIF_checkoutNotification to and from JSON. Write puts the two
 * GUID strings into the buffer and hands ci to the output writer as a nested object; read fills
 * the same three fields back by their keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"all"})
public class JSerializer_294879111 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_294879111();

    public JSerializer_294879111() {
        super(294879111);
    }

    // Lets a subclass register under its own class id while reusing this field mapping.
    public JSerializer_294879111(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutNotification obj = (BRequest_IXServicePortIF_checkoutNotification) v;
        bbuf.putString("userGuid", obj.userGuid);
        bbuf.putString("watchGuid", obj.watchGuid);
        bout.writeObj("ci", obj.ci, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // A caller that passes an existing object gets it filled in place; otherwise a new request
        // is created and passed through onObjectCreated first.
        BRequest_IXServicePortIF_checkoutNotification obj = (BRequest_IXServicePortIF_checkoutNotification) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutNotification()));
        BJsonObject js = bin.currentObject;
        obj.userGuid = js.getString("userGuid");
        obj.watchGuid = js.getString("watchGuid");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        return obj;
    }
}
