/*
 * Maps the request object for the checkinDocsBegin call to and from JSON. It extends
 * JSerializer_Object and calls no superclass method, so the JSON holds just ci and documents, in
 * that order on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2078187849 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2078187849();

    public JSerializer_2078187849() {
        super(2078187849);
    }

    public JSerializer_2078187849(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinDocsBegin objTyped = (BRequest_IXServicePortIF_checkinDocsBegin)obj;
        bout.writeObj("ci", objTyped.ci, false, null);
        // documents is written with JSerializer_1047127860, and internalRead reads it with the
        // same serializer and casts the result to Document[].
        bout.writeObj("documents", objTyped.documents, false, JSerializer_1047127860.instance);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a new request object is created and passed to onObjectCreated before
        // either field is read.
        BRequest_IXServicePortIF_checkinDocsBegin objTyped = (BRequest_IXServicePortIF_checkinDocsBegin)(obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocsBegin()));
        BJsonObject js = bin.currentObject;
        objTyped.ci = (ClientInfo)bin.readObj("ci", false, null);
        objTyped.documents = (Document[])bin.readObj("documents", false, JSerializer_1047127860.instance);
        return objTyped;
    }
}
