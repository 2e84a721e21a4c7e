/*
 * Serializes an EloFtStopC object to JSON with its lnStopword value and two fixed long entries,
 * and reads back only lnStopword.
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
public class JSerializer_1842033553 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1842033553();

    public JSerializer_1842033553() {
        super(1842033553);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1842033553(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        EloFtStopC obj = (EloFtStopC) objp;

        bbuf.putInt("lnStopword", obj.lnStopword);
        // These two entries are the literal 1L and are not taken from the object, so every written
        // object carries the same values; internalRead does not read them.
        bbuf.putLong("mbAllMembers", 1L);
        bbuf.putLong("mbStopword", 1L);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        EloFtStopC obj = (EloFtStopC) 
        (objp != null ? objp : bin.onObjectCreated(new EloFtStopC()));
        
        BJsonObject cur = bin.currentObject;
        // lnStopword is the only field restored, so any other state on a reused obj is left as it
        // was.
        obj.lnStopword = cur.getInt("lnStopword");
        
        return obj;
    }
}
