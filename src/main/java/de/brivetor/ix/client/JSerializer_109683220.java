/*
 * Converts the request object for the deleteNotification call to and from JSON: two GUID strings
 * plus a ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_109683220 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_109683220();

    public JSerializer_109683220() {
        super(109683220);
    }

    public JSerializer_109683220(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BRequest_IXServicePortIF_deleteNotification _v = (BRequest_IXServicePortIF_deleteNotification) _obj;
        
        // The two strings go straight into the buffer, while the ClientInfo is a nested object and
        // so goes through writeObj.
        _jbuf.putString("objGuid", _v.objGuid);
        
        _jbuf.putString("userGuid", _v.userGuid);
        
        _out.writeObj("ci", _v.ci, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in or creates and registers a new one, then reads each field
        // under the same key it was written with; the keys here must match those in internalWrite
        // for the fields to round-trip.
        BRequest_IXServicePortIF_deleteNotification _v = (BRequest_IXServicePortIF_deleteNotification) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_deleteNotification()));
        BJsonObject js = (_in.currentObject);
        
        _v.objGuid = js.getString(             "objGuid");
        
        _v.userGuid = js.getString(             "userGuid");
        
        // The ClientInfo is read as a nested object and cast, so a value of another type throws
        // ClassCastException.
        _v.ci = (ClientInfo) _in.readObj("ci", false, null);

	return _v;
    }
    

    
}
