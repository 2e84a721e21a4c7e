/*
 * Reads UserReport objects by delegating entirely to the inherited serializer. internalWrite is
 * not overridden, so writing also uses the inherited behaviour.
 */
package de.brivetor.ix.client.system;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_18214274 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_18214274();

    public JSerializer_18214274() {
        super(18214274);
    }

    public JSerializer_18214274(int attrId) {
        super(attrId);
    }
    

    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // No UserReport-specific keys are read. After the object is created or reused,
        // super.internalRead does all the work.
        UserReport obj = _obj != null ? (UserReport)_obj : (UserReport)in.onObjectCreated(new UserReport());
        super.internalRead(obj, in);

        return obj;
    }
}
