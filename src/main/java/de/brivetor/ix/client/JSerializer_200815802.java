/*
 * Handles SordLink by letting JSerializer_175726414 process its part first. It then writes id and
 * linkId as strings and permanent as a boolean. internalRead mirrors that order and those keys on
 * the same instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
  * JSerializer für {@link SordLink}.
  */
public class JSerializer_200815802 extends JSerializer_175726414 {
   
    public final static BSerializer instance = new JSerializer_200815802();
    
    public JSerializer_200815802() {
      super(200815802);
    }

    public JSerializer_200815802(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        SordLink obj = (SordLink)value;
        super.internalWrite(value, bout, bbuf);        
        bbuf.putString("id", obj.id);        
        bbuf.putString("linkId", obj.linkId);        
        // permanent is written with putBoolean and read back with getBoolean, so it travels as a
        // JSON boolean rather than a string or number.
        bbuf.putBoolean("permanent", obj.permanent);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        SordLink obj = value != null ? (SordLink)value : (SordLink)bin.onObjectCreated(new SordLink());
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.id = js.getString("id");        
        obj.linkId = js.getString("linkId");        
        obj.permanent = js.getBoolean("permanent");
        return obj;
    }

}
