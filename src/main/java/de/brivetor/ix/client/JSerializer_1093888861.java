/*
 * Converts a BResult_333475674 to and from JSON, carrying its single result field under the key
 * "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.health.HealthCheckInfos;

public class JSerializer_1093888861 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1093888861();

    public JSerializer_1093888861() {
        super(1093888861);
    }

    public JSerializer_1093888861(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BResult_333475674 _v = (BResult_333475674) _obj;
        
        // No serializer is given for the value here, unlike results that name one explicitly.
        _out.writeObj("result", _v.result, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Reuses the object passed in or creates and registers a new one, then reads the nested
        // value and casts it to HealthCheckInfos, which throws ClassCastException for any other
        // type.
        BResult_333475674 _v = (BResult_333475674) (_obj != null ? _obj : _in.onObjectCreated(new BResult_333475674()));
        BJsonObject js = (_in.currentObject);
        
        _v.result = (HealthCheckInfos) _in.readObj("result", false, null);

	return _v;
    }
    

    
}
