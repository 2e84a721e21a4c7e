/*
 * Serializes AclAccessInfo as JSON: the strings acl, objId and parentId, plus an array of AclItem
 * written through JSerializer_1944875656. internalWrite and internalRead handle the four fields in
 * the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("unused")
public class JSerializer_11569337 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_11569337();
    
    public JSerializer_11569337() {
        super(11569337);
    }
    
    public JSerializer_11569337(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        AclAccessInfo obj = (AclAccessInfo)_obj_;
        // The three strings are plain JSON members, and objId is a string here rather than an int.
        _b_.putString("acl", obj.acl);
        _b_.putString("objId", obj.objId);
        _b_.putString("parentId", obj.parentId);
        // The AclItem array is delegated to JSerializer_1944875656.instance, and read back with
        // the same instance.
        _out_.writeObj("aclItems", obj.aclItems, false, JSerializer_1944875656.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A supplied instance is filled. Otherwise a new AclAccessInfo is created and registered
        // before reading.
        AclAccessInfo obj = (AclAccessInfo) (_obj_==null ? _in_.onObjectCreated(new AclAccessInfo()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        obj.acl = _b_.getString("acl");
        obj.objId = _b_.getString("objId");
        obj.parentId = _b_.getString("parentId");
        // The cast requires an AclItem array or null.
        obj.aclItems = (AclItem[])_in_.readObj("aclItems", false, JSerializer_1944875656.instance);
        
        return obj;
    }
    

}
