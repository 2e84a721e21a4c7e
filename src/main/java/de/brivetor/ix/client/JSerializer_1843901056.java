/*
 * Maps CounterInfoC to JSON as an object with one fixed entry, lnName set to 255, which comes from
 * no field of the object. Reading returns a passed-in or new instance and takes nothing from the
 * JSON.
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
public class JSerializer_1843901056 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1843901056();

    public JSerializer_1843901056() {
        super(1843901056);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1843901056(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        CounterInfoC obj = (CounterInfoC) objp;

        bbuf.putInt("lnName", 255);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        CounterInfoC obj = (CounterInfoC) 
        (objp != null ? objp : bin.onObjectCreated(new CounterInfoC()));
        
        // No key is read, so the written lnName value is not restored on the receiving side.
        BJsonObject cur = bin.currentObject;
        
        return obj;
    }
}
