/*
 * Maps the request object for the processOcr call to and from JSON. It extends JSerializer_Object
 * and, unlike the serializers built on JSerializer_175726414, calls no superclass method, so the
 * JSON holds only the two keys ci and ocrInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2058356197 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2058356197();

    public JSerializer_2058356197() {
        super(2058356197);
    }

    public JSerializer_2058356197(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_processOcr objTyped = (BRequest_IXServicePortIF_processOcr)obj;
        // Both fields are written with a null serializer, and internalRead reads them back with
        // null as well.
        bout.writeObj("ci", objTyped.ci, false, null);
        bout.writeObj("ocrInfo", objTyped.ocrInfo, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a new request object is created and handed to onObjectCreated before
        // either nested field is read.
        BRequest_IXServicePortIF_processOcr objTyped = (BRequest_IXServicePortIF_processOcr)(obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_processOcr()));
        BJsonObject js = bin.currentObject;
        objTyped.ci = (ClientInfo)bin.readObj("ci", false, null);
        objTyped.ocrInfo = (OcrInfo)bin.readObj("ocrInfo", false, null);
        return objTyped;
    }
}
