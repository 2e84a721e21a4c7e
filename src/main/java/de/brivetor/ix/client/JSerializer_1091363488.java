/*
 * Converts ActivityC objects to and from JSON on top of JSerializer_72578008, which handles the
 * inherited members first in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1091363488 extends JSerializer_72578008 {
    public static final BSerializer instance = new JSerializer_1091363488();

    public JSerializer_1091363488() {
        super(1091363488);
    }

    public JSerializer_1091363488(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        ActivityC _v = (ActivityC) _obj;
        // The parent's members are written first; the three entries after them come from
        // class-level values of ActivityC, not from the object passed in.
        super.internalWrite(_obj, _out, _jbuf);
        _out.writeObj("mbActivityAndObjectGuid", ActivityC.mbActivityAndObjectGuid, false, null);
        _out.writeObj("mbAll", ActivityC.mbAll, false, null);
        _out.writeObj("mbOnlyGuid", ActivityC.mbOnlyGuid, false, null);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        ActivityC _v = (ActivityC) (_obj != null ? _obj : _in.onObjectCreated(new ActivityC()));
        // Only the parent's members are read back into the object; the three class-level entries
        // written by internalWrite are not assigned here.
        super.internalRead(_v, _in);
        BJsonObject js = (_in.currentObject);
        
	return _v;
    }
    

    
}
