/*
 * Serializes BRequest_IXServicePortIF_deleteReport. The string endDateISO goes straight into the
 * JSON buffer, and the ClientInfo ci goes through the object writer and reader.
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
* Serializer for objects of type BRequest_IXServicePortIF_deleteReport.
*/
public class JSerializer_385335563 extends JSerializer_Object {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_385335563();

    public JSerializer_385335563() {
        super(385335563);
    }

    public JSerializer_385335563(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         BRequest_IXServicePortIF_deleteReport obj = (BRequest_IXServicePortIF_deleteReport)value; 
        // The string field is put via bbuf before the object field, the same order internalRead
        // uses.
        bbuf.putString("endDateISO", obj.endDateISO);
        bout.writeObj("ci", (Object)obj.ci, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // Reuses the given object if there is one; otherwise a new request is created and
         // registered.
         BRequest_IXServicePortIF_deleteReport obj = (BRequest_IXServicePortIF_deleteReport)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteReport()));
        BJsonObject js = bin.currentObject;
        obj.endDateISO = js.getString("endDateISO");
        // The cast to ClientInfo fails with ClassCastException if the JSON under ci decodes to
        // another type.
        obj.ci = (ClientInfo)bin.readObj("ci", false, null);
        return obj;
    }
}
