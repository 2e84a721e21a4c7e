/*
 * Serializes an OrgUnitInfo on top of JSerializer_175726414. After the superclass fields it writes
 * four strings, the int id and the ouProps string array. internalRead restores them onto the same
 * object after the superclass read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_413918850 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_413918850();

    public JSerializer_413918850() {
        super(413918850);
    }
    
    public JSerializer_413918850(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        OrgUnitInfo obj = (OrgUnitInfo)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        _bbuf_.putString(  "desc", obj.desc);
        _bbuf_.putString(  "guid", obj.guid);
        _bbuf_.putInt(        "id", obj.id);
        _bbuf_.putString(  "name", obj.name);
        _bbuf_.putString( "tStamp", obj.tStamp);
        // ouProps uses JSerializer_1888107655.instance with true as the third argument, the same
        // pair internalRead passes before casting the result to String[].
        _bout_.writeObj("ouProps", obj.ouProps, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // Reuses the given object when it is non-null; otherwise the new OrgUnitInfo returned by
        // onObjectCreated is filled.
        OrgUnitInfo obj = (_obj_ != null? (OrgUnitInfo)_obj_ : (OrgUnitInfo)_bin_.onObjectCreated( new OrgUnitInfo()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.desc =   js.getString(     "desc");
        obj.guid =   js.getString(     "guid");
        obj.id =           js.getInt(           "id");
        obj.name =   js.getString(     "name");
        obj.tStamp = js.getString("tStamp");
        obj.ouProps =  (String[])_bin_.readObj("ouProps", true, JSerializer_1888107655.instance);
        return obj;
    }
}
