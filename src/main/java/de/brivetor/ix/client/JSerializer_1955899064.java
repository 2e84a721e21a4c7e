/*
 * Converts BRequest_IXServicePortIF_findActivityProjects to JSON and back. It has two nested
 * values, ci and a FindActivityProjectsInfo, both passed with the flag false and no serializer.
 * internalRead uses the same keys as internalWrite.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1955899064 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1955899064();
    
    public JSerializer_1955899064() {
        this(1955899064);
    };
    
    public JSerializer_1955899064(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_findActivityProjects obj = (BRequest_IXServicePortIF_findActivityProjects) v;
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        // The field findInfo is stored under the key findInfo, and internalRead reads that key
        // back into the same field.
        out.<FindActivityProjectsInfo>writeObj("findInfo", obj.findInfo, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A non-null resultObj is filled in place; otherwise a new request is created and passed
        // through in.onObjectCreated.
        BRequest_IXServicePortIF_findActivityProjects obj = (BRequest_IXServicePortIF_findActivityProjects) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_findActivityProjects()));
        
        final BJsonObject json = in.currentObject;
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        obj.findInfo = (FindActivityProjectsInfo) in.<FindActivityProjectsInfo>readObj("findInfo", false, null);
        
        return obj;
        
    };

}
