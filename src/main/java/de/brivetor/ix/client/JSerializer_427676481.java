/*
 * Writes and reads an OrgUnitName as the superclass fields followed by an int id and a string
 * name, using the keys "id" and "name" on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_427676481 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_427676481();

    public JSerializer_427676481() {
        super(427676481);
    }
    
    public JSerializer_427676481(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        OrgUnitName obj = (OrgUnitName)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        // Both fields come after super.internalWrite, matching internalRead, which also calls the
        // superclass before reading id and name.
        _bbuf_.putInt(     "id", obj.id);
        _bbuf_.putString("name", obj.name);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // An existing object is refilled; otherwise the new one returned by onObjectCreated is
        // used.
        OrgUnitName obj = (_obj_ != null? (OrgUnitName)_obj_ : (OrgUnitName)_bin_.onObjectCreated( new OrgUnitName()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.id =         js.getInt(        "id");
        obj.name =     js.getString(    "name");
        return obj;
    }
}
