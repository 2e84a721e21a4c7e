/*
 * Converts a RepliHistC to and from JSON, with no base-class step. internalWrite stores six int ln
 * fields of the object plus twelve long mb values fixed in the code. internalRead restores only
 * the ln fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * <code>RepliHistC</code>
 */
public class JSerializer_104551413 extends JSerializer_Object {

    /**
     * Shared instance for type id 104551413.
     */
    public final static BSerializer instance = new JSerializer_104551413();
    
    public JSerializer_104551413() {
        super(104551413);
    }

    public JSerializer_104551413(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        RepliHistC _obj = (RepliHistC)_value;
        _buf.putInt("lnArcDesc", _obj.lnArcDesc);
        _buf.putInt("lnArcGuid", _obj.lnArcGuid);
        _buf.putInt("lnArcShort", _obj.lnArcShort);
        _buf.putInt("lnTSBegin", _obj.lnTSBegin);
        _buf.putInt("lnTSDate", _obj.lnTSDate);
        _buf.putInt("lnTSEnd", _obj.lnTSEnd);
        // mbAllMembers 2047 is 2^11 - 1, the OR of the eleven single bits written below, from mbId
        // 1 up to mbArcPriorityRemote 1024. For example, mbArcDesc 64 | mbTSBegin 128 = 192 lies
        // within it.
        _buf.putLong("mbAllMembers", 2047L);
        _buf.putLong("mbArcDesc", 64L);
        _buf.putLong("mbArcGuid", 16L);
        _buf.putLong("mbArcShort", 32L);
        _buf.putLong("mbId", 1L);
        _buf.putLong("mbImEx", 4L);
        _buf.putLong("mbSucc", 8L);
        _buf.putLong("mbTSBegin", 128L);
        _buf.putLong("mbTSDate", 2L);
        _buf.putLong("mbTSEnd", 256L);
        _buf.putLong("mbArcPriorityLocal", 512L);
        _buf.putLong("mbArcPriorityRemote", 1024L);
    }

    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // The mb keys in the input are not read, because internalWrite takes them from literals
        // rather than from the object.
        RepliHistC _obj = (RepliHistC)(_value!=null? _value : _in.onObjectCreated(new RepliHistC()));
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.lnArcDesc = _js.getInt("lnArcDesc");
        _obj.lnArcGuid = _js.getInt("lnArcGuid");
        _obj.lnArcShort = _js.getInt("lnArcShort");
        _obj.lnTSBegin = _js.getInt("lnTSBegin");
        _obj.lnTSDate = _js.getInt("lnTSDate");
        _obj.lnTSEnd = _js.getInt("lnTSEnd");
        return _obj;
    }
    
}
