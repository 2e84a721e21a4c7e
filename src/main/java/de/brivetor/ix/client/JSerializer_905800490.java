/*
 * Maps the request object of the executeScript call to and from JSON with two object properties,
 * ci and params. Both go through writeObj and readObj with the flag false and no explicit
 * serializer, and the read casts them back to ClientInfo and ExecuteScriptParams.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")
public class JSerializer_905800490 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_905800490();
    
    public JSerializer_905800490() {
        super(905800490);
    }
    
    public JSerializer_905800490(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_executeScript obj = (BRequest_IXServicePortIF_executeScript)target;
        
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        bout.writeObj("params", obj.params, false, null); // ExecuteScriptParams
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // A supplied target is filled and returned. Otherwise a new request is created and passed
        // to onObjectCreated before its fields are read.
        BRequest_IXServicePortIF_executeScript obj = (BRequest_IXServicePortIF_executeScript)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_executeScript() ));
        BJsonObject js = bin.currentObject;
        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.params = (ExecuteScriptParams)bin.readObj("params", false, null); // ExecuteScriptParams
        return obj;
    }
}
