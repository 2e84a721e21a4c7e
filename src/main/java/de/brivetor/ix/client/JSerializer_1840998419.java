/*
 * Holds the JSON mapping for a result wrapper whose one field, result, is an array of UserInfo.
 * The write side hands the array to the named array serializer under the key result. The read side
 * gets it back through the same serializer into a given or new wrapper.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1840998419 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1840998419();

    public JSerializer_1840998419() {
        super(1840998419);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1840998419(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1132956238 obj = (BResult_1132956238) objp;

        bout.writeObj("result", obj.result, false, de.brivetor.ix.client.JSerializer_1132956238.instance);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BResult_1132956238 obj = (BResult_1132956238) 
        (objp != null ? objp : bin.onObjectCreated(new BResult_1132956238()));
        
        BJsonObject cur = bin.currentObject;
        // If the stream holds anything other than UserInfo[] under result, reading fails at this
        // cast with a ClassCastException.
        obj.result = (de.brivetor.ix.client.UserInfo[])bin.readObj("result", false, de.brivetor.ix.client.JSerializer_1132956238.instance);
        
        return obj;
    }
}
