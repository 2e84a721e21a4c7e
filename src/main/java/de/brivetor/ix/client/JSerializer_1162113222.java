/*
 * Converts a findFirstTranslateTerms request object to and from JSON under type id 1162113222.
 * internalWrite puts the int max directly into the buffer and hands ci and findInfo to the output
 * as nested objects with no fixed serializer. internalRead reads the same three keys back, so any
 * key renamed in one method must be renamed in the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1162113222 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1162113222();

    public JSerializer_1162113222() {
        super(1162113222);
    }

    public JSerializer_1162113222(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findFirstTranslateTerms obj = (BRequest_IXServicePortIF_findFirstTranslateTerms)value;
        
        bbuf.putInt("max", obj.max);

        bout.writeObj("ci", obj.ci, false, null);

        bout.writeObj("findInfo", obj.findInfo, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // When a value is passed in, that object is filled. Otherwise a new request is created and
        // registered through onObjectCreated before any field is read.
        BRequest_IXServicePortIF_findFirstTranslateTerms obj = (BRequest_IXServicePortIF_findFirstTranslateTerms)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstTranslateTerms()));

        BJsonObject js = bin.currentObject;

        obj.max = js.getInt("max");

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

        obj.findInfo = (de.brivetor.ix.client.FindTranslateTermInfo)bin.readObj("findInfo", false, null);

        return obj;
    }

}
