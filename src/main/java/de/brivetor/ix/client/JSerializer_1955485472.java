/*
 * Maps BRequest_IXServicePortIF_deleteNotes to JSON. ci, noteIds and unlockZ all go through the
 * output writer and input reader, under the same keys and in the same order in both methods. Only
 * noteIds, a String[], names a serializer, JSerializer_1888107655.instance, with the flag true.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1955485472 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1955485472();
    
    public JSerializer_1955485472() {
        this(1955485472);
    };
    
    public JSerializer_1955485472(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_deleteNotes obj = (BRequest_IXServicePortIF_deleteNotes) v;
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        out.<String[]>writeObj("noteIds", obj.noteIds, true, JSerializer_1888107655.instance);
        
        out.<LockZ>writeObj("unlockZ", obj.unlockZ, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A given resultObj is reused as the target; when it is null, a new request is created and
        // passed through in.onObjectCreated.
        BRequest_IXServicePortIF_deleteNotes obj = (BRequest_IXServicePortIF_deleteNotes) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_deleteNotes()));
        
        final BJsonObject json = in.currentObject;
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        // Same key, flag and serializer as the noteIds write in internalWrite.
        obj.noteIds = (String[]) in.<String[]>readObj("noteIds", true, JSerializer_1888107655.instance);
        
        obj.unlockZ = (LockZ) in.<LockZ>readObj("unlockZ", false, null);
        
        return obj;
        
    };

}
