/*
 * Carries the single int field access of AclAccessResult to and from JSON under the key access,
 * with no nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
  * JSerializer für {@link AclAccessResult}.
  */
public class JSerializer_200528028 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_200528028();
    
    public JSerializer_200528028() {
      super(200528028);
    }

    public JSerializer_200528028(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        AclAccessResult obj = (AclAccessResult)value;
        // The value is written with putInt and read back with getInt, so it keeps its int type on
        // both sides with no conversion to long or string.
        bbuf.putInt("access", obj.access);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        AclAccessResult obj = value != null ? (AclAccessResult)value : (AclAccessResult)bin.onObjectCreated(new AclAccessResult());
        BJsonObject js = bin.currentObject;
        obj.access = js.getInt("access");
        return obj;
    }

}
