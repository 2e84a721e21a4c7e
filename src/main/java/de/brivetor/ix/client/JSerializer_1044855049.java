/*
 * Converts an OcrRect to and from JSON. Base fields go through JSerializer_175726414, then the
 * four int edges bottom, left, right and top follow under matching keys. No ordering between the
 * edges is checked, so left 10 with right 5 round-trips unchanged.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>OcrRect</code>
 */
public class JSerializer_1044855049 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1044855049();
    
    public JSerializer_1044855049() {
        super(1044855049);
    }

    public JSerializer_1044855049(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        OcrRect _obj = (OcrRect)_value;
        // Base fields come first here, and internalRead likewise calls its super before reading
        // the edge keys.
        super.internalWrite(_value, _out, _buf);
        _buf.putInt("bottom", _obj.bottom);
        _buf.putInt("left", _obj.left);
        _buf.putInt("right", _obj.right);
        _buf.putInt("top", _obj.top);
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Reuses the given object or creates and registers a new OcrRect before any field is read.
        OcrRect _obj = (OcrRect)(_value!=null? _value : _in.onObjectCreated(new OcrRect()));
        super.internalRead(_obj, _in);
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.bottom = _js.getInt("bottom");
        _obj.left = _js.getInt("left");
        _obj.right = _js.getInt("right");
        _obj.top = _js.getInt("top");
        return _obj;
    }
    
}
