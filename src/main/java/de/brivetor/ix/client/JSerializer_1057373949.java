/*
 * Converts ReportOptions to and from JSON. After the JSerializer_175726414 base fields, it handles
 * only two object fields: erpCodes through the ReportErpCode[] serializer JSerializer_1004870809,
 * and mode through writeObj with no serializer given.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>ReportOptions</code>
 */
public class JSerializer_1057373949 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1057373949();
    
    public JSerializer_1057373949() {
        super(1057373949);
    }

    public JSerializer_1057373949(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        ReportOptions _obj = (ReportOptions)_value;
        super.internalWrite(_value, _out, _buf);
        // Both fields go through writeObj rather than the buffer, since one is an array and the
        // other a ReportModeZ object.
        _out.writeObj("erpCodes", _obj.erpCodes, false, JSerializer_1004870809.instance); // ReportErpCode[] erpCodes 
        _out.writeObj("mode", _obj.mode, false, null); // ReportModeZ mode 
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Fills the given object or creates and registers a new ReportOptions, then reads the base
        // fields before its own.
        ReportOptions _obj = (ReportOptions)(_value!=null? _value : _in.onObjectCreated(new ReportOptions()));
        super.internalRead(_obj, _in);
        BJsonObject _js = (BJsonObject)_in.currentObject;
        // readObj results are cast to ReportErpCode[] and ReportModeZ, and a null result leaves
        // the field null.
        _obj.erpCodes = (ReportErpCode[])_in.readObj("erpCodes", false, JSerializer_1004870809.instance); // ReportErpCode[] erpCodes 
        _obj.mode = (ReportModeZ)_in.readObj("mode", false, null); // ReportModeZ mode 
        return _obj;
    }
    
}
