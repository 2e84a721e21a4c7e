/*
 * Converts a DocMaskZ to and from JSON. Base fields go through JSerializer_175726414, then the
 * single long bset follows under the key bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>DocMaskZ</code>
 */
public class JSerializer_1064616030 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1064616030();
    
    public JSerializer_1064616030() {
        super(1064616030);
    }

    public JSerializer_1064616030(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        DocMaskZ _obj = (DocMaskZ)_value;
        super.internalWrite(_value, _out, _buf);
        // putLong here and getLong in internalRead keep bset as a 64-bit long in both directions.
        _buf.putLong("bset", _obj.bset);
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Reuses the given object or registers a new DocMaskZ, then reads the base fields before
        // bset.
        DocMaskZ _obj = (DocMaskZ)(_value!=null? _value : _in.onObjectCreated(new DocMaskZ()));
        super.internalRead(_obj, _in);
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.bset = _js.getLong("bset");
        return _obj;
    }
    
}
