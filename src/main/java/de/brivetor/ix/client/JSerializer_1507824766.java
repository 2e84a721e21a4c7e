/*
 * Converts BRequest_IXServerEvents_onCheckSordAccess to and from JSON under type id 1507824766.
 * The int lur travels in the buffer. The ec, opts, sord and sordZ members are written as nested
 * objects and read back with casts to IXServerEventsContext, CheckAccessOptions, Sord and SordZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1507824766 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1507824766();

  public JSerializer_1507824766()
  {
    super(1507824766);
  }

  public JSerializer_1507824766(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    BRequest_IXServerEvents_onCheckSordAccess theObj = (BRequest_IXServerEvents_onCheckSordAccess) _obj;
    _buf.putInt    ("lur", theObj.lur);
    // Nested objects are written under the same keys that internalRead later asks for, in the same
    // order.
    _out.writeObj  ("ec", theObj.ec, false, null);
    _out.writeObj  ("opts", theObj.opts, false, null);
    _out.writeObj  ("sord", theObj.sord, false, null);
    _out.writeObj  ("sordZ", theObj.sordZ, false, null);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    BRequest_IXServerEvents_onCheckSordAccess theObj = (BRequest_IXServerEvents_onCheckSordAccess) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServerEvents_onCheckSordAccess()));
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.lur = theBJsonObject.getInt("lur");
    // Each cast must fit the value readObj returns; a value of another type throws a
    // ClassCastException here.
    theObj.ec = (de.brivetor.ix.client.IXServerEventsContext) _in.readObj("ec", false, null);
    theObj.opts = (de.brivetor.ix.client.CheckAccessOptions) _in.readObj("opts", false, null);
    theObj.sord = (de.brivetor.ix.client.Sord) _in.readObj("sord", false, null);
    theObj.sordZ = (de.brivetor.ix.client.SordZ) _in.readObj("sordZ", false, null);
    return theObj;
  }
}
