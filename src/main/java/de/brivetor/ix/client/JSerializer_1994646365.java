/*
 * Converts SubscriptionC by delegating to the serializer of its parent type,
 * JSerializer_1152087606. On write it adds one extra object under "mbAll". On read it does nothing
 * beyond the parent's read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** 
 * Serializer class for DTO type SubscriptionC.
 */
public class JSerializer_1994646365 extends JSerializer_1152087606 {

    public final static BSerializer instance = new JSerializer_1994646365();

    public JSerializer_1994646365() {
        super(1994646365);
    }

    public JSerializer_1994646365(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        SubscriptionC objX = (SubscriptionC)obj;
        // The parent writes its members first, and then mbAll is added to the same JSON object.
        super.internalWrite(objX, bout, bbuf);

        // The value comes from the static SubscriptionC.mbAll rather than from objX, so every
        // written instance carries the same value.
        bout.writeObj("mbAll", SubscriptionC.mbAll, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        SubscriptionC objX = (SubscriptionC)(o!=null ? o : bin.onObjectCreated(new SubscriptionC()));
        // No "mbAll" key is read back. Only what the parent restores ends up in objX.
        super.internalRead(objX, bin);

        BJsonObject js = bin.currentObject;
        return objX;
    }
}
