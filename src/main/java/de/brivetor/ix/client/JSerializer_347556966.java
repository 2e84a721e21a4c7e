/*
 * Carries the arguments of a setServerInfoDM request, a ClientInfo and a ServerInfoDM, as two
 * nested JSON objects under "ci" and "serverInfo". Write and read use the same keys, flags and
 * null serializer arguments, and the read side casts each entry to its declared field type.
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
 * Serializer.
 */
public class JSerializer_347556966 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_347556966();

    public JSerializer_347556966() {
        super(347556966);
    }

    public JSerializer_347556966(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BRequest_IXServicePortIF_setServerInfoDM out = (BRequest_IXServicePortIF_setServerInfoDM) out_;
        // Both arguments are objects, so both go through writeObj; internalRead passes the same
        // false flag and null serializer.
        bout.writeObj("ci", out.ci, false, null);
        bout.writeObj("serverInfo", out.serverInfo, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_setServerInfoDM in0 = (BRequest_IXServicePortIF_setServerInfoDM) in_;
        // Reuses a supplied request object, or creates one through bin.onObjectCreated and fills
        // the returned instance.
        BRequest_IXServicePortIF_setServerInfoDM in = (BRequest_IXServicePortIF_setServerInfoDM) (in0 != null ? in0 : bin.onObjectCreated(new BRequest_IXServicePortIF_setServerInfoDM()));
        BJsonObject jsobj = bin.currentObject;

        in.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj("ci", false, null);
        // A value of another type under "serverInfo" fails this cast with ClassCastException.
        in.serverInfo = (de.brivetor.ix.client.ServerInfoDM) bin.readObj("serverInfo", false, null);
        return in;
    }
}
