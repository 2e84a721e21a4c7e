/*
 * Converts ReminderDataC objects to and from JSON: two int fields travel both ways, while a set of
 * fixed member-bit constants is written but not read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1099169893 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1099169893();

    public JSerializer_1099169893() {
        super(1099169893);
    }

    public JSerializer_1099169893(int classId) {
        super(classId);
    }

    
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        ReminderDataC _v = (ReminderDataC) _obj;
        
        // lnDesc and lnName are the only entries taken from the object; every entry after them is
        // a literal constant.
        _jbuf.putInt("lnDesc", _v.lnDesc);
        
        _jbuf.putInt("lnName", _v.lnName);
        
        _jbuf.putLong("mbActionCode", 256L);
        
        // Each other mb constant is a single bit from 1 up to 4096, and mbAllMembers is 8191,
        // which is 1+2+4+...+4096, the OR of all thirteen of them.
        _jbuf.putLong("mbAllMembers", 8191L);
        
        _jbuf.putLong("mbCreateDate", 32L);
        
        _jbuf.putLong("mbDesc", 4096L);
        
        _jbuf.putLong("mbDueDate", 64L);
        
        _jbuf.putLong("mbId", 1L);
        
        _jbuf.putLong("mbLockId", 512L);
        
        _jbuf.putLong("mbName", 2048L);
        
        _jbuf.putLong("mbObjId", 2L);
        
        _jbuf.putLong("mbObjType", 1024L);
        
        _jbuf.putLong("mbPrio", 128L);
        
        _jbuf.putLong("mbPromptDate", 16L);
        
        _jbuf.putLong("mbReceiverId", 4L);
        
        _jbuf.putLong("mbSenderId", 8L);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Only lnDesc and lnName are restored; the constant mb entries in the JSON are skipped, so
        // changing their values in internalWrite does not change the object that read returns.
        ReminderDataC _v = (ReminderDataC) (_obj != null ? _obj : _in.onObjectCreated(new ReminderDataC()));
        BJsonObject js = (_in.currentObject);
        
        _v.lnDesc = js.getInt(                "lnDesc");
        
        _v.lnName = js.getInt(                "lnName");

	return _v;
    }
    

    
}
