/*
 * Wraps a single result field, an array of Reminder, for JSON transfer. internalWrite emits it
 * under the key result, and internalRead restores it into a passed-in or new result object. Both
 * directions name the same array serializer, which keeps the written and read forms in step.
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
public class JSerializer_1830105166 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1830105166();

    public JSerializer_1830105166() {
        super(1830105166);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1830105166(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1701141707 obj = (BResult_1701141707) objp;

        bout.writeObj("result", obj.result, false, de.brivetor.ix.client.JSerializer_1701141707.instance);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BResult_1701141707 obj = (BResult_1701141707) 
        (objp != null ? objp : bin.onObjectCreated(new BResult_1701141707()));
        
        BJsonObject cur = bin.currentObject;
        // The cast to Reminder[] relies on that array serializer producing exactly this array
        // type; any other value fails here with a ClassCastException.
        obj.result = (de.brivetor.ix.client.Reminder[])bin.readObj("result", false, de.brivetor.ix.client.JSerializer_1701141707.instance);
        
        return obj;
    }
}
