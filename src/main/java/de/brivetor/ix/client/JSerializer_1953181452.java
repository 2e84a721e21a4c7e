/*
 * Serializes NavigationInfo by extending JSerializer_175726414. The parent's fields are handled
 * first. Then come the flag ignoreDocuments, the three int limits maxCount, maxDepth and
 * maxSiblings, the String[] startIDs and the nested findInfo. internalRead restores them with the
 * matching getters and keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1953181452 extends JSerializer_175726414 {
    
    public final static BSerializer instance = new JSerializer_1953181452();
    
    public JSerializer_1953181452() {
        this(1953181452);
    };
    
    public JSerializer_1953181452(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        NavigationInfo obj = (NavigationInfo) v;
        
        // The parent writes first, so the parent's keys come before this type's keys in the same
        // buffer.
        super.internalWrite(v, out, buf);
        
        buf.putBoolean("ignoreDocuments", obj.ignoreDocuments);
        
        buf.putInt("maxCount", obj.maxCount);
        
        buf.putInt("maxDepth", obj.maxDepth);
        
        buf.putInt("maxSiblings", obj.maxSiblings);
        
        // startIDs names JSerializer_1888107655.instance with the flag true; findInfo below passes
        // false and no serializer.
        out.<String[]>writeObj("startIDs", obj.startIDs, true, JSerializer_1888107655.instance);
        
        out.<FindInfo>writeObj("findInfo", obj.findInfo, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        NavigationInfo obj = (NavigationInfo) 
            (resultObj != null ? resultObj : in.onObjectCreated(new NavigationInfo()));
        
        // Passing obj makes the parent fill this NavigationInfo rather than create a separate
        // object.
        super.internalRead(obj, in);
        
        final BJsonObject json = in.currentObject;
        
        // Primitives come straight from the JSON object; the two array and object fields below go
        // through in.readObj.
        obj.ignoreDocuments = json.getBoolean("ignoreDocuments");
        
        obj.maxCount = json.getInt("maxCount");
        
        obj.maxDepth = json.getInt("maxDepth");
        
        obj.maxSiblings = json.getInt("maxSiblings");
        
        obj.startIDs = (String[]) in.<String[]>readObj("startIDs", true, JSerializer_1888107655.instance);
        
        obj.findInfo = (FindInfo) in.<FindInfo>readObj("findInfo", false, null);
        
        return obj;
        
    };

}
