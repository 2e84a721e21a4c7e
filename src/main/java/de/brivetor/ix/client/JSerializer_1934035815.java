/*
 * Converts a BRequest_IXServicePortIF_testAdapter to JSON and back. internalWrite puts fn as a
 * plain string and hands ci and params to the output writer. internalRead fills the same three
 * fields from the current JSON object, using the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1934035815 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1934035815();
    
    public JSerializer_1934035815() {
        this(1934035815);
    };
    
    public JSerializer_1934035815(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_testAdapter obj = (BRequest_IXServicePortIF_testAdapter) v;
        
        buf.putString("fn", obj.fn);
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        // Only params names a serializer, JSerializer_1888107655.instance, with the flag true; ci
        // passes false and no serializer.
        out.<String[]>writeObj("params", obj.params, true, JSerializer_1888107655.instance);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A non-null resultObj is filled in place. Otherwise a new request is created and passed
        // through in.onObjectCreated, and the cast result of that call becomes obj.
        BRequest_IXServicePortIF_testAdapter obj = (BRequest_IXServicePortIF_testAdapter) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_testAdapter()));
        
        final BJsonObject json = in.currentObject;
        
        obj.fn = json.getString("fn");
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        obj.params = (String[]) in.<String[]>readObj("params", true, JSerializer_1888107655.instance);
        
        return obj;
        
    };

}
