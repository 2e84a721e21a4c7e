/*
 * Serializes the request object for the archivReport call of SystemInformation. It has the same
 * shape as the countDocsInStorePath request: only ci and si are written and read. The class
 * extends byps.JSerializer_Object directly, with no superclass write or read step.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1995041693 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1995041693();

    public JSerializer_1995041693() {
        super(1995041693);
    }

    public JSerializer_1995041693(int attrId) {
        super(attrId);
    }

    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        BRequest_SystemInformation_archivReport obj = (BRequest_SystemInformation_archivReport)_obj;

        // Both values are written as nested objects without a named serializer.
        out.writeObj("ci", obj.ci, false, null);
        out.writeObj("si", obj.si, false, null);
    }

    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Fills a supplied request object, or creates one and registers it through
        // in.onObjectCreated.
        BRequest_SystemInformation_archivReport obj = _obj != null ? (BRequest_SystemInformation_archivReport)_obj : (BRequest_SystemInformation_archivReport)in.onObjectCreated(new BRequest_SystemInformation_archivReport());
        byps.BJsonObject jsobj = in.currentObject;

        // reading members
        obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        // readObj returns Object, so the cast to SystemInfo throws ClassCastException if a
        // different non-null type arrives.
        obj.si = (de.brivetor.ix.client.system.SystemInfo)in.readObj("si", false, null);
        return obj;
    }
}
