/*
 * Converts BRequest_IXServicePortIF_findNextUsers to and from JSON under type id 1500405670. It
 * writes idx, max and searchId into the buffer and ci as a nested object, the same layout as the
 * findNextTasks serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1500405670 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1500405670();

  public JSerializer_1500405670()
  {
    super(1500405670);
  }

  public JSerializer_1500405670(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    BRequest_IXServicePortIF_findNextUsers theObj = (BRequest_IXServicePortIF_findNextUsers) _obj;
    _buf.putInt    ("idx", theObj.idx);
    _buf.putInt    ("max", theObj.max);
    _buf.putString ("searchId", theObj.searchId);
    // ci is passed with a null serializer argument, unlike the array members elsewhere, which name
    // an explicit serializer instance.
    _out.writeObj  ("ci", theObj.ci, false, null);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // The supplied object is reused if present; otherwise a new request is created and registered
    // with onObjectCreated before its fields are set.
    BRequest_IXServicePortIF_findNextUsers theObj = (BRequest_IXServicePortIF_findNextUsers) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_findNextUsers()));
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.idx = theBJsonObject.getInt("idx");
    theObj.max = theBJsonObject.getInt("max");
    theObj.searchId = theBJsonObject.getString("searchId");
    theObj.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
    return theObj;
  }
}
