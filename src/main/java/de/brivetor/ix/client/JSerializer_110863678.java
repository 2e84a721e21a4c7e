/*
 * Converts the request object for the hasMethod call of IXServerEvents to and from JSON: a method
 * name string plus an IXServerEventsContext.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_110863678 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_110863678();

    public JSerializer_110863678() {
        super(110863678);
    }

    public JSerializer_110863678(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BRequest_IXServerEvents_hasMethod _v = (BRequest_IXServerEvents_hasMethod) _obj;
        
        // The name is a plain string put straight into the buffer, while the context is a nested
        // object written through writeObj.
        _jbuf.putString("methodName", _v.methodName);
        
        _out.writeObj("ec", _v.ec, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in or creates and registers a new one, then reads both fields
        // under the keys used in internalWrite.
        BRequest_IXServerEvents_hasMethod _v = (BRequest_IXServerEvents_hasMethod) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServerEvents_hasMethod()));
        BJsonObject js = (_in.currentObject);
        
        _v.methodName = js.getString(             "methodName");
        
        // The context is read as a nested object and cast, so a value of another type throws
        // ClassCastException.
        _v.ec = (IXServerEventsContext) _in.readObj("ec", false, null);

	return _v;
    }
    

    
}
