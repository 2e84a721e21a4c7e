/*
 * Carries the arguments of a checkinMap request as one JSON object. The fields are domainName, id,
 * objId, a ClientInfo, an array of KeyValue entries and a LockZ. internalWrite and internalRead
 * handle the fields in the same order. The scalars go straight into the buffer, and the nested
 * objects go through the output's and input's writeObj and readObj.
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
public class JSerializer_1126894501 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_1126894501();
    
    public JSerializer_1126894501() {
        super(1126894501);
    }
    
    public JSerializer_1126894501(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        BRequest_IXServicePortIF_checkinMap obj = (BRequest_IXServicePortIF_checkinMap)_obj_;
        // Strings and the int objId are stored as plain JSON members. Everything after them is
        // written as a nested object.
        _b_.putString("domainName", obj.domainName);
        _b_.putString("id", obj.id);
        _b_.putInt("objId", obj.objId);
        _out_.writeObj("ci", obj.ci, false, null);
        // The KeyValue array is written with JSerializer_1826370901.instance, and reading it back
        // below must use the same serializer.
        _out_.writeObj("data", obj.data, false, JSerializer_1826370901.instance);
        _out_.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // The request object is created and registered before any field is read.
        BRequest_IXServicePortIF_checkinMap obj = (BRequest_IXServicePortIF_checkinMap) (_obj_==null ? _in_.onObjectCreated(new BRequest_IXServicePortIF_checkinMap()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        obj.domainName = _b_.getString("domainName");
        obj.id = _b_.getString("id");
        obj.objId = _b_.getInt("objId");
        // ci and unlockZ are read with no serializer given, matching how they were written.
        obj.ci = (ClientInfo)_in_.readObj("ci", false, null);
        obj.data = (KeyValue[])_in_.readObj("data", false, JSerializer_1826370901.instance);
        obj.unlockZ = (LockZ)_in_.readObj("unlockZ", false, null);
        
        return obj;
    }
    

}
