/*
 * Serializes a SearchModeZ as the superclass's fields plus one long, bset, with the superclass
 * step run first on both write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_424689505 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_424689505();

    public JSerializer_424689505() {
        super(424689505);
    }
    
    public JSerializer_424689505(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        SearchModeZ obj = (SearchModeZ)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        // Stored under the key "bset"; internalRead looks up the same key and casts getLong's
        // result to long.
        _bbuf_.putLong("bset", obj.bset);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // A passed-in object is refilled; otherwise a new SearchModeZ is created through
        // onObjectCreated.
        SearchModeZ obj = (_obj_ != null? (SearchModeZ)_obj_ : (SearchModeZ)_bin_.onObjectCreated( new SearchModeZ()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.bset = (long)js.getLong("bset");
        return obj;
    }
}
