/*
 * Converts ProcessScript objects to and from JSON, letting JSerializer_175726414 handle the
 * inherited members before the fields name, processPostfix and tag.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1122555546 extends JSerializer_175726414 {
    public static final BSerializer instance = new JSerializer_1122555546();

    public JSerializer_1122555546() {
        super(1122555546);
    }

    public JSerializer_1122555546(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        ProcessScript _v = (ProcessScript) _obj;
        // The parent's members are written first; the three own fields are then put straight into
        // the buffer as two strings and a boolean.
        super.internalWrite(_obj, _out, _jbuf);
        
        _jbuf.putString("name", _v.name);
        
        _jbuf.putBoolean("processPostfix", _v.processPostfix);
        
        _jbuf.putString("tag", _v.tag);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        ProcessScript _v = (ProcessScript) (_obj != null ? _obj : _in.onObjectCreated(new ProcessScript()));
        // The parent reads its members into the same object first, then the three own fields are
        // read from the current JSON object under the names internalWrite used.
        super.internalRead(_v, _in);
        BJsonObject js = (_in.currentObject);
        
        _v.name = js.getString(             "name");
        
        // processPostfix is the only boolean; name and tag are read as strings.
        _v.processPostfix = js.getBoolean(                "processPostfix");
        
        _v.tag = js.getString(             "tag");

	return _v;
    }
    

    
}
