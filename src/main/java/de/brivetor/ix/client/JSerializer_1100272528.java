/*
 * Converts ObjChangeC objects to and from JSON: three int fields round-trip, while a fixed set of
 * member-bit constants is written but not read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1100272528 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1100272528();

    public JSerializer_1100272528() {
        super(1100272528);
    }

    public JSerializer_1100272528(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        ObjChangeC _v = (ObjChangeC) _obj;
        
        // lnObjId, lnParam2 and lnTStamp are the only values taken from the object; the mb entries
        // that follow are literal constants.
        _jbuf.putInt("lnObjId", _v.lnObjId);
        
        _jbuf.putInt("lnParam2", _v.lnParam2);
        
        _jbuf.putInt("lnTStamp", _v.lnTStamp);
        
        // mbAllMembers is 63, which is 1+2+4+8+16+32, the OR of the six single-bit constants
        // written after it.
        _jbuf.putLong("mbAllMembers", 63L);
        
        _jbuf.putLong("mbCode", 4L);
        
        _jbuf.putLong("mbObjId", 1L);
        
        _jbuf.putLong("mbParam", 8L);
        
        _jbuf.putLong("mbParam2", 16L);
        
        _jbuf.putLong("mbTStamp", 2L);
        
        _jbuf.putLong("mbUser", 32L);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Only the three int fields are restored from the current JSON object; the constant mb
        // entries are skipped.
        ObjChangeC _v = (ObjChangeC) (_obj != null ? _obj : _in.onObjectCreated(new ObjChangeC()));
        BJsonObject js = (_in.currentObject);
        
        _v.lnObjId = js.getInt(                "lnObjId");
        
        _v.lnParam2 = js.getInt(                "lnParam2");
        
        _v.lnTStamp = js.getInt(                "lnTStamp");

	return _v;
    }
    

    
}
