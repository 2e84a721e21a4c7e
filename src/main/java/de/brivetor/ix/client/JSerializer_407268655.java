/*
 * Writes a PreviewImageInfoC as six integer entries, DEFAULT_DPI and five SIZE_ keys. Their values
 * are literals in this code rather than fields of the object. internalRead only creates or reuses
 * the object and copies nothing from the JSON into it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")

public class JSerializer_407268655 extends JSerializer_Object {

    public static final BSerializer instance  = new JSerializer_407268655();

    public JSerializer_407268655() {
        super(407268655);
    }
    
    public JSerializer_407268655(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        PreviewImageInfoC obj = (PreviewImageInfoC)_obj_;
        // The object's fields are not consulted here, so every instance produces these same six
        // key and value pairs.
        _bbuf_.putInt( "DEFAULT_DPI", 300);
        _bbuf_.putInt(  "SIZE_MEDIUM", 262144);
        _bbuf_.putInt("SIZE_ORIGINAL", 65536);
        _bbuf_.putInt(  "SIZE_TINY", 131072);
        _bbuf_.putInt("SIZE_TINIER", 524288);
        _bbuf_.putInt(   "SIZE_LARGE", 1048576);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        PreviewImageInfoC obj = (_obj_ != null? (PreviewImageInfoC)_obj_ : (PreviewImageInfoC)_bin_.onObjectCreated( new PreviewImageInfoC()));
        BJsonObject js = _bin_.currentObject;
        return obj;
    }
}
