/*
 * Encodes and decodes the request object of the checkinSordPath call. parentId is a plain string
 * in the buffer, ci and sordZ are nested objects with no explicit serializer, and sords is a Sord
 * array handled by JSerializer_919539303. internalRead mirrors this key by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_998405674 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_998405674();

    public JSerializer_998405674() {
        super(998405674);
    }

    public JSerializer_998405674(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_checkinSordPath o = (BRequest_IXServicePortIF_checkinSordPath)oo;

        // Primitive attributes.
        bb.putString("parentId", o.parentId);

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
        out.writeObj("sordZ", o.sordZ, false, null);
        // The array serializer named here must also be given to readObj below, or the Sord array
        // cast fails.
        out.writeObj("sords", o.sords, false, JSerializer_919539303.instance);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A non-null oo is reused; otherwise a new request is created and passed through
        // onObjectCreated before its fields are read.
        BRequest_IXServicePortIF_checkinSordPath o = oo != null ? (BRequest_IXServicePortIF_checkinSordPath)oo : (BRequest_IXServicePortIF_checkinSordPath)in.onObjectCreated(new BRequest_IXServicePortIF_checkinSordPath());
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.parentId = bb.getString("parentId");

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        o.sordZ = (de.brivetor.ix.client.SordZ)in.readObj("sordZ", false, null);
        // sords is read with the same serializer that wrote it, which keeps the element type.
        o.sords = (de.brivetor.ix.client.Sord[])in.readObj("sords", false, JSerializer_919539303.instance);

        return o;
    }

}
