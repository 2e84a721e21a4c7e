/*
 * Serializes WFTakeNodeC, which carries no instance state here: writing emits three named int
 * constants, and reading only creates or reuses the object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1164251184 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1164251184();

    public JSerializer_1164251184() {
        super(1164251184);
    }

    public JSerializer_1164251184(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        WFTakeNodeC obj = (WFTakeNodeC)value;
        
        // These values are literals, not taken from obj, and internalRead reads none of these keys
        // back, so they appear only in the written JSON.
        bbuf.putInt("DEFAULT", 0);

        bbuf.putInt("RESET_DEPARTMENT2", 2);

        bbuf.putInt("RESET_IN_USE_DATE", 1);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        WFTakeNodeC obj = (WFTakeNodeC)(value != null ? value : bin.onObjectCreated(new WFTakeNodeC()));

        BJsonObject js = bin.currentObject;

        return obj;
    }

}
