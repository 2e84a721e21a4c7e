/*
 * Converts a WFNodeAssoc to and from JSON. The JSerializer_175726414 base handles the inherited
 * fields, then done, nodeFrom, nodeTo and type are stored and read back under keys of the same
 * names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>WFNodeAssoc</code>
 */
public class JSerializer_1042649178 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1042649178();
    
    /**
     * The no-argument constructor registers type id 1042649178; the int constructor lets a
     * subclass keep this field handling under its own id.
     */
    public JSerializer_1042649178() {
        super(1042649178);
    }

    public JSerializer_1042649178(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        WFNodeAssoc _obj = (WFNodeAssoc)_value;
        // Base fields go first in both directions, keeping write and read in the same order.
        super.internalWrite(_value, _out, _buf);
        _buf.putBoolean("done", _obj.done);
        _buf.putInt("nodeFrom", _obj.nodeFrom);
        _buf.putInt("nodeTo", _obj.nodeTo);
        _buf.putInt("type", _obj.type);
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // An object passed in is filled in place; otherwise a new WFNodeAssoc is registered
        // through onObjectCreated before the base read runs.
        WFNodeAssoc _obj = (WFNodeAssoc)(_value!=null? _value : _in.onObjectCreated(new WFNodeAssoc()));
        super.internalRead(_obj, _in);
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.done = _js.getBoolean("done");
        _obj.nodeFrom = _js.getInt("nodeFrom");
        _obj.nodeTo = _js.getInt("nodeTo");
        _obj.type = _js.getInt("type");
        return _obj;
    }
    
}
