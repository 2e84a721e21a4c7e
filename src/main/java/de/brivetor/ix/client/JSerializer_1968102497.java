/*
 * Reads and writes a BResult_148564345 wrapper as a JSON object with one nested member under the
 * key "result". That member is a GetWebDAVPathResult.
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
 * Serializer class for DTO type BResult_148564345.
 */
public class JSerializer_1968102497 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1968102497();

    public JSerializer_1968102497() {
        super(1968102497);
    }

    public JSerializer_1968102497(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_148564345 objX = (BResult_148564345)obj;
        // Passes a null serializer and false, so the nested value is written through the general
        // object path rather than a named serializer.
        bout.writeObj("result", objX.result, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        // A supplied o is filled in place. A null o causes a new BResult_148564345 to be created
        // through bin.onObjectCreated.
        BResult_148564345 objX = (BResult_148564345)(o!=null ? o : bin.onObjectCreated(new BResult_148564345()));
        BJsonObject js = bin.currentObject;

        objX.result = (de.brivetor.ix.client.GetWebDAVPathResult)bin.readObj("result", false, null);
        return objX;
    }
}
