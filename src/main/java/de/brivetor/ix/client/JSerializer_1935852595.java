/*
 * Serializes VtDoc objects by extending JSerializer_175726414. In each direction the parent
 * serializer runs first, and then the three int fields code, docId and objId are handled under
 * keys of the same names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1935852595 extends JSerializer_175726414 {
    
    public final static BSerializer instance = new JSerializer_1935852595();
    
    public JSerializer_1935852595() {
        this(1935852595);
    };
    
    public JSerializer_1935852595(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        VtDoc obj = (VtDoc) v;
        
        // The parent's fields go into the same buffer before the three ints of this type.
        super.internalWrite(v, out, buf);
        
        buf.putInt("code", obj.code);
        
        buf.putInt("docId", obj.docId);
        
        buf.putInt("objId", obj.objId);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        VtDoc obj = (VtDoc) 
            (resultObj != null ? resultObj : in.onObjectCreated(new VtDoc()));
        
        // Passing obj instead of null makes the parent fill this same VtDoc rather than create an
        // object of its own.
        super.internalRead(obj, in);
        
        final BJsonObject json = in.currentObject;
        
        obj.code = json.getInt("code");
        
        obj.docId = json.getInt("docId");
        
        obj.objId = json.getInt("objId");
        
        return obj;
        
    };

}
