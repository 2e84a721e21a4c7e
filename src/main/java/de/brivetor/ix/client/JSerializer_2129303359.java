/*
 * Writes and reads the single result property of BResult_1756288553, a MapHist array that is
 * handed to JSerializer_1756288553 in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2129303359 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2129303359();
    
    public JSerializer_2129303359() {
        super(2129303359);
    }
    
    public JSerializer_2129303359(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1756288553 obj = (BResult_1756288553)_obj;
        // Naming the array serializer here and in the read keeps both sides using the same element
        // handling.
        bout.writeObj("result", obj.result, false, JSerializer_1756288553.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // A new result is created and registered only when no instance is supplied.
        BResult_1756288553 obj = (BResult_1756288553)(_obj != null ? (BResult_1756288553)_obj : (BResult_1756288553)bin.onObjectCreated(new BResult_1756288553()));
        final BJsonObject js = bin.currentObject;
        obj.result = ((de.brivetor.ix.client.MapHist[])bin.readObj("result", false, JSerializer_1756288553.instance));
        return obj;
    }
}
