/*
 * Writes and reads a MapDomain as the superclass fields followed by the name string and three
 * booleans: copy, replicate and history. Write and read both call the superclass first, and every
 * key written is read back by the same name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_42339713 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_42339713();

    public JSerializer_42339713() {
        super(42339713);
    }
    
    public JSerializer_42339713(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        MapDomain obj = (MapDomain)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        // The booleans go through putBoolean and come back through getBoolean; name is the only
        // string.
        _bbuf_.putBoolean("copy", obj.copy);
        _bbuf_.putString(       "name", obj.name);
        _bbuf_.putBoolean("replicate", obj.replicate);
        _bbuf_.putBoolean("history", obj.history);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // When a MapDomain is passed in, it is refilled; otherwise a new one goes through
        // onObjectCreated before the superclass reads into it.
        MapDomain obj = (_obj_ != null? (MapDomain)_obj_ : (MapDomain)_bin_.onObjectCreated( new MapDomain()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.copy =            js.getBoolean("copy");
        obj.name =          js.getString(       "name");
        obj.replicate = js.getBoolean("replicate");
        obj.history =      js.getBoolean("history");
        return obj;
    }
}
