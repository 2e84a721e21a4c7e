/*
 * Serializes the request object for the countDocsInStorePath call of SystemInformation, which
 * carries the fields ci and si. Unlike most serializers here, it extends byps.JSerializer_Object
 * directly and never calls a superclass write or read. Only these two keys therefore appear in its
 * JSON.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1786633213 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1786633213();

    public JSerializer_1786633213() {
        super(1786633213);
    }

    public JSerializer_1786633213(int attrId) {
        super(attrId);
    }

    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        BRequest_SystemInformation_countDocsInStorePath obj = (BRequest_SystemInformation_countDocsInStorePath)_obj;

        // Both fields are written as nested objects without an explicit serializer.
        out.writeObj("ci", obj.ci, false, null);
        out.writeObj("si", obj.si, false, null);
    }

    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Reuses a supplied request object, or creates one and registers it through
        // in.onObjectCreated.
        BRequest_SystemInformation_countDocsInStorePath obj = _obj != null ? (BRequest_SystemInformation_countDocsInStorePath)_obj : (BRequest_SystemInformation_countDocsInStorePath)in.onObjectCreated(new BRequest_SystemInformation_countDocsInStorePath());
        byps.BJsonObject jsobj = in.currentObject;

        // reading members
        obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        obj.si = (de.brivetor.ix.client.system.SystemInfo)in.readObj("si", false, null);
        return obj;
    }
}
