/*
 * Writes and reads a ProcessAcl as JSON. It first delegates to JSerializer_175726414 for the
 * fields that class handles, then handles four ACL strings and four AclItem arrays. Both
 * directions run the superclass step before their own fields, and the eight keys used on write are
 * the same ones read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_402225782 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_402225782();

    /**
     * Passes this serializer's own class id to the superclass; the int constructor lets a subclass
     * supply a different id.
     */
    public JSerializer_402225782() {
        super(402225782);
    }
    
    public JSerializer_402225782(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        ProcessAcl obj = (ProcessAcl)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        _bbuf_.putString(       "addAcl", obj.addAcl);
        _bbuf_.putString(       "andAcl", obj.andAcl);
        _bbuf_.putString(       "setAcl", obj.setAcl);
        _bbuf_.putString(       "subAcl", obj.subAcl);
        // All four item arrays go through JSerializer_1944875656.instance, the same serializer
        // internalRead uses before casting each result to AclItem[].
        _bout_.writeObj("addAclItems", obj.addAclItems, false, JSerializer_1944875656.instance);
        _bout_.writeObj("andAclItems", obj.andAclItems, false, JSerializer_1944875656.instance);
        _bout_.writeObj("setAclItems", obj.setAclItems, false, JSerializer_1944875656.instance);
        _bout_.writeObj("subAclItems", obj.subAclItems, false, JSerializer_1944875656.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // If no existing object is given, a new ProcessAcl is passed to onObjectCreated, and the
        // returned value is cast and filled; otherwise the given object is filled in place.
        ProcessAcl obj = (_obj_ != null? (ProcessAcl)_obj_ : (ProcessAcl)_bin_.onObjectCreated( new ProcessAcl()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.addAcl =        js.getString(      "addAcl");
        obj.andAcl =        js.getString(      "andAcl");
        obj.setAcl =        js.getString(      "setAcl");
        obj.subAcl =        js.getString(      "subAcl");
        obj.addAclItems = (AclItem[])_bin_.readObj("addAclItems", false, JSerializer_1944875656.instance);
        obj.andAclItems = (AclItem[])_bin_.readObj("andAclItems", false, JSerializer_1944875656.instance);
        obj.setAclItems = (AclItem[])_bin_.readObj("setAclItems", false, JSerializer_1944875656.instance);
        obj.subAclItems = (AclItem[])_bin_.readObj("subAclItems", false, JSerializer_1944875656.instance);
        return obj;
    }
}
