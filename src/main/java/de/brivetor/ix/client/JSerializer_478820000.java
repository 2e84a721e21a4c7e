/*
 * Encodes the deleteWorkFlow request: the flow id goes out as a flat string, while ci, typeZ and
 * unlockZ are written as nested objects. Reading restores all four members under the same names
 * and casts the nested ones to ClientInfo, WFTypeZ and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_478820000 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_478820000();

    public JSerializer_478820000() {
        super(478820000);
    }

    public JSerializer_478820000(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        BRequest_IXServicePortIF_deleteWorkFlow obj = (BRequest_IXServicePortIF_deleteWorkFlow) s;

        // flowId is a plain string put straight into the buffer, while the other members go
        // through writeObj because they are objects rather than flat values.
        bbuf.putString("flowId", obj.flowId);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("typeZ", obj.typeZ, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_deleteWorkFlow obj = (BRequest_IXServicePortIF_deleteWorkFlow) (s != null ? s
                : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteWorkFlow()));
        BJsonObject js = bin.currentObject;

        obj.flowId = js.getString("flowId");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        obj.typeZ = (WFTypeZ) bin.readObj("typeZ", false, null);
        // If the nested value has any type other than LockZ, this cast throws ClassCastException.
        obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

        return obj;
    }

}
