/*
 * Writes WFTypeC as a JSON object of fixed entries: three long values and three static constants
 * of the class, none of them taken from the instance. Reading returns a given or new WFTypeC
 * without using any key.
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
public class JSerializer_1842783874 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1842783874();

    public JSerializer_1842783874() {
        super(1842783874);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1842783874(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        WFTypeC obj = (WFTypeC) objp;

        // The long values are the literals 0, 1 and 2, one for each constant written below, in the
        // same order.
        bbuf.putLong("bsetACTIVE", 0L);
        bbuf.putLong("bsetFINISHED", 1L);
        bbuf.putLong("bsetTEMPLATE", 2L);
        bout.writeObj("ACTIVE", WFTypeC.ACTIVE, false, null);
        bout.writeObj("FINISHED", WFTypeC.FINISHED, false, null);
        bout.writeObj("TEMPLATE", WFTypeC.TEMPLATE, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        WFTypeC obj = (WFTypeC) 
        (objp != null ? objp : bin.onObjectCreated(new WFTypeC()));
        
        // cur is fetched but no field is read from it, so the stored entries never reach the
        // returned object.
        BJsonObject cur = bin.currentObject;
        
        return obj;
    }
}
