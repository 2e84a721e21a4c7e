/*
 * Writes the two WorkflowExportOptionsC constants, FORMAT_JSON (1) and FORMAT_PLAIN_TABLE (2), as
 * ints taken from literals. Nothing is read back, so a round trip yields a WorkflowExportOptionsC
 * with no field set by this serializer.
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
 * <code>WorkflowExportOptionsC</code>
 */
public class JSerializer_1063132081 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1063132081();
    
    public JSerializer_1063132081() {
        super(1063132081);
    }

    public JSerializer_1063132081(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        WorkflowExportOptionsC _obj = (WorkflowExportOptionsC)_value;
        // Values come from literals, not from the object, so every object written carries the same
        // pair of keys.
        _buf.putInt("FORMAT_JSON", 1);
        _buf.putInt("FORMAT_PLAIN_TABLE", 2);
    }

    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Reading only reuses or creates the object through onObjectCreated; the FORMAT keys in
        // the input are ignored.
        WorkflowExportOptionsC _obj = (WorkflowExportOptionsC)(_value!=null? _value : _in.onObjectCreated(new WorkflowExportOptionsC()));
        BJsonObject _js = (BJsonObject)_in.currentObject;
        return _obj;
    }
    
}
