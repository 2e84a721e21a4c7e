/*
 * Extends JSerializer_516301248, so a MapValue is written and read as that serializer's fields
 * plus one blobValue entry. The superclass part comes first in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_408347242 extends JSerializer_516301248 {

    public static final BSerializer instance  = new JSerializer_408347242();

    public JSerializer_408347242() {
        super(408347242);
    }
    
    public JSerializer_408347242(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        MapValue obj = (MapValue)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        // blobValue is passed with a null serializer argument, and internalRead casts what readObj
        // returns for the same key to FileData.
        _bout_.writeObj("blobValue", obj.blobValue, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        MapValue obj = (_obj_ != null? (MapValue)_obj_ : (MapValue)_bin_.onObjectCreated( new MapValue()));
        // The superclass fills its fields on this same object before blobValue is set.
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.blobValue = (FileData)_bin_.readObj("blobValue", false, null);
        return obj;
    }
}
