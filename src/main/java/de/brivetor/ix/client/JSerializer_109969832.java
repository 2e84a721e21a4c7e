/*
 * Converts the request object for the getSessionOptions call to and from JSON; its only field is a
 * ClientInfo stored under "ci".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_109969832 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_109969832();

    public JSerializer_109969832() {
        super(109969832);
    }

    public JSerializer_109969832(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BRequest_IXServicePortIF_getSessionOptions _v = (BRequest_IXServicePortIF_getSessionOptions) _obj;
        
        // The ClientInfo is a nested object, so it goes through writeObj instead of a direct put
        // on the buffer.
        _out.writeObj("ci", _v.ci, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in or creates and registers a new one; the key "ci" must match
        // the one in internalWrite, and a value of another type fails the ClientInfo cast.
        BRequest_IXServicePortIF_getSessionOptions _v = (BRequest_IXServicePortIF_getSessionOptions) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_getSessionOptions()));
        BJsonObject js = (_in.currentObject);
        
        _v.ci = (ClientInfo) _in.readObj("ci", false, null);

	return _v;
    }
    

    
}
