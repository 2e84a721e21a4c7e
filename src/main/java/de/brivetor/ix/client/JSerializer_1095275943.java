/*
 * Converts EventFilter objects to and from JSON, letting JSerializer_175726414 handle the
 * inherited members before the four own fields busId, param1, param2 and type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1095275943 extends JSerializer_175726414 {
    public static final BSerializer instance = new JSerializer_1095275943();

    public JSerializer_1095275943() {
        super(1095275943);
    }

    public JSerializer_1095275943(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        EventFilter _v = (EventFilter) _obj;
        // The parent writes first; the four own fields then go straight into the buffer as three
        // longs and a string, without going through writeObj.
        super.internalWrite(_obj, _out, _jbuf);
        
        _jbuf.putLong("busId", _v.busId);
        
        _jbuf.putLong("param1", _v.param1);
        
        _jbuf.putString("param2", _v.param2);
        
        _jbuf.putLong("type", _v.type);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        EventFilter _v = (EventFilter) (_obj != null ? _obj : _in.onObjectCreated(new EventFilter()));
        // Reading mirrors writing: the parent fills its members into the same object, then the
        // four fields are taken from the current JSON object by the same names used in
        // internalWrite.
        super.internalRead(_v, _in);
        BJsonObject js = (_in.currentObject);
        
        _v.busId = js.getLong(                "busId");
        
        _v.param1 = js.getLong(                "param1");
        
        // param2 is the only text field; busId, param1 and type are read as longs.
        _v.param2 = js.getString(             "param2");
        
        _v.type = js.getLong(                "type");

	return _v;
    }
    

    
}
