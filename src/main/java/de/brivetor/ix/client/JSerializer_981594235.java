/*
 * Encodes and decodes the request object of the checkoutWorkFlow call. flowId is a plain string
 * key in the buffer, while ci, lockZ, typeZ and workFlowDiagramZ are nested objects written
 * through out. internalRead reads the same keys in the same order into a supplied or new request.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_981594235 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_981594235();

    public JSerializer_981594235() {
        super(981594235);
    }

    public JSerializer_981594235(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_checkoutWorkFlow o = (BRequest_IXServicePortIF_checkoutWorkFlow)oo;

        // Primitive attributes.
        bb.putString("flowId", o.flowId);

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
        // The three Z fields are written with no explicit serializer and the same flag as ci; each
        // key must match the readObj call below.
        out.writeObj("lockZ", o.lockZ, false, null);
        out.writeObj("typeZ", o.typeZ, false, null);
        out.writeObj("workFlowDiagramZ", o.workFlowDiagramZ, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // When oo is null, a new request is passed to onObjectCreated before any field is read,
        // and the returned object is the one filled.
        BRequest_IXServicePortIF_checkoutWorkFlow o = oo != null ? (BRequest_IXServicePortIF_checkoutWorkFlow)oo : (BRequest_IXServicePortIF_checkoutWorkFlow)in.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkFlow());
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.flowId = bb.getString("flowId");

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        // Each cast must match the type written under that key; a mismatch fails here with a
        // ClassCastException.
        o.lockZ = (de.brivetor.ix.client.LockZ)in.readObj("lockZ", false, null);
        o.typeZ = (de.brivetor.ix.client.WFTypeZ)in.readObj("typeZ", false, null);
        o.workFlowDiagramZ = (de.brivetor.ix.client.WFDiagramZ)in.readObj("workFlowDiagramZ", false, null);

        return o;
    }

}
