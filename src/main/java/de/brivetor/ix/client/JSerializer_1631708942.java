package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Reads a ResolveRightsInfo by creating or reusing an instance without taking any fields from the
 * JSON; writing is inherited unchanged from JSerializer_Object.
 */
public class JSerializer_1631708942 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1631708942();
    public JSerializer_1631708942() {
        super(1631708942);
    }
    public JSerializer_1631708942(int ser) {
        super(ser);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        // onObjectCreated receives only the new instance; a given objIN is returned as is.
        ResolveRightsInfo obj = (ResolveRightsInfo) (objIN != null ? objIN : bin.onObjectCreated(new ResolveRightsInfo()));
        return obj;
    }

}
