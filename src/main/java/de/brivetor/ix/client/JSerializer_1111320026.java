/*
 * Converts the request object for the openEventBus call to and from JSON; both of its fields, a
 * ClientInfo and an EventBusParams, are nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1111320026 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1111320026();

    public JSerializer_1111320026() {
        super(1111320026);
    }

    public JSerializer_1111320026(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BRequest_IXServicePortIF_openEventBus _v = (BRequest_IXServicePortIF_openEventBus) _obj;
        
        // Both fields go through writeObj with no serializer given, under the keys "ci" and
        // "params".
        _out.writeObj("ci", _v.ci, false, null);
        
        _out.writeObj("params", _v.params, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in or creates and registers a new one before reading its
        // fields.
        BRequest_IXServicePortIF_openEventBus _v = (BRequest_IXServicePortIF_openEventBus) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_openEventBus()));
        BJsonObject js = (_in.currentObject);
        
        // Each field is read by the key internalWrite used and cast to its type, so a mismatched
        // key or type breaks the round trip or throws ClassCastException.
        _v.ci = (ClientInfo) _in.readObj("ci", false, null);
        
        _v.params = (EventBusParams) _in.readObj("params", false, null);

	return _v;
    }
    

    
}
