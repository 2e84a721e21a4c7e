/*
 * Serializes IXServerEventsC. internalWrite puts a fixed string literal under STREAM_VERSION,
 * taken from the code rather than from obj. internalRead creates or reuses the object and copies
 * no values into it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1963572851 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1963572851();
    
    public JSerializer_1963572851() {
        this(1963572851);
    };
    
    public JSerializer_1963572851(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        IXServerEventsC obj = (IXServerEventsC) v;
        
        // This value is the same on every write, whatever obj holds.
        buf.putString("STREAM_VERSION", "9.00.016.006");
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        IXServerEventsC obj = (IXServerEventsC) 
            (resultObj != null ? resultObj : in.onObjectCreated(new IXServerEventsC()));
        
        final BJsonObject json = in.currentObject;
        
        return obj;
        
    };

}
