/*
 * Extends JSerializer_175726414 for ObjKeyData under type id 1508164560, adding four strings, two
 * ints and one double. Each direction first hands the same object to the parent, then handles
 * these members by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1508164560 extends de.brivetor.ix.client.JSerializer_175726414
{
  public static final BSerializer instance = new JSerializer_1508164560();

  public JSerializer_1508164560()
  {
    super(1508164560);
  }

  public JSerializer_1508164560(int typeId)
  {
    super(typeId);
  }

  @Override
  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    ObjKeyData theObj = (ObjKeyData) _obj;
    // Calling super with the same object and buffer puts the parent's members into the same JSON
    // object as the members written below.
    super.internalWrite(theObj, _out, _buf);
    _buf.putString ("data", theObj.data);
    _buf.putInt    ("id", theObj.id);
    _buf.putString ("name", theObj.name);
    _buf.putInt    ("objId", theObj.objId);
    _buf.putString ("sdata", theObj.sdata);
    _buf.putString ("udata", theObj.udata);
    _buf.putDouble ("odouble", theObj.odouble);
  }

  @Override
  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    ObjKeyData theObj = (ObjKeyData) (_obj != null ? _obj : _in.onObjectCreated(new ObjKeyData()));
    super.internalRead(theObj, _in);
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.data = theBJsonObject.getString("data");
    theObj.id = theBJsonObject.getInt("id");
    theObj.name = theBJsonObject.getString("name");
    theObj.objId = theBJsonObject.getInt("objId");
    theObj.sdata = theBJsonObject.getString("sdata");
    theObj.udata = theBJsonObject.getString("udata");
    // odouble is read with getDouble to match the putDouble above; on both sides, the key and the
    // accessor type must agree.
    theObj.odouble = theBJsonObject.getDouble("odouble");
    return theObj;
  }
}
