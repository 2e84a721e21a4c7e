/*
 * Serializes BRequest_IXServicePortIF_copySord. The id strings newParentId and objId are stored
 * directly as JSON strings. ci, copyInfo and copySordZ are written and read as nested objects with
 * no explicit serializer. internalRead restores the fields under exactly the keys internalWrite
 * emits, so a key renamed on one side must be renamed on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1944880601 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1944880601();
    
    public JSerializer_1944880601() {
        this(1944880601);
    };
    
    public JSerializer_1944880601(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_copySord obj = (BRequest_IXServicePortIF_copySord) v;
        
        // The two string ids come first, written straight into the buffer. The three nested
        // objects follow through the output writer.
        buf.putString("newParentId", obj.newParentId);
        
        buf.putString("objId", obj.objId);
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        out.<CopyInfo>writeObj("copyInfo", obj.copyInfo, false, null);
        
        out.<CopySordZ>writeObj("copySordZ", obj.copySordZ, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A non-null resultObj is filled in place. Otherwise a fresh request is created and passed
        // through in.onObjectCreated.
        BRequest_IXServicePortIF_copySord obj = (BRequest_IXServicePortIF_copySord) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_copySord()));
        
        final BJsonObject json = in.currentObject;
        
        // Strings are taken straight from the JSON object. The nested values below go through
        // in.readObj.
        obj.newParentId = json.getString("newParentId");
        
        obj.objId = json.getString("objId");
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        obj.copyInfo = (CopyInfo) in.<CopyInfo>readObj("copyInfo", false, null);
        
        obj.copySordZ = (CopySordZ) in.<CopySordZ>readObj("copySordZ", false, null);
        
        return obj;
        
    };

}
