/*
 * Converts BRequest_IXServicePortIF_findNextTasks to and from JSON under type id 1498959148. It
 * carries the same idx, max, searchId and ci members as the findNextSords serializer, but no
 * sordZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1498959148 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1498959148();

  public JSerializer_1498959148()
  {
    super(1498959148);
  }

  /**
   * With the typeId constructor, a subclass can reuse this field mapping under its own id.
   */
  public JSerializer_1498959148(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    BRequest_IXServicePortIF_findNextTasks theObj = (BRequest_IXServicePortIF_findNextTasks) _obj;
    _buf.putInt    ("idx", theObj.idx);
    _buf.putInt    ("max", theObj.max);
    _buf.putString ("searchId", theObj.searchId);
    _out.writeObj  ("ci", theObj.ci, false, null);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // The keys read here must match those written above, so renaming a key on one side alone
    // breaks the round trip.
    BRequest_IXServicePortIF_findNextTasks theObj = (BRequest_IXServicePortIF_findNextTasks) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_findNextTasks()));
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.idx = theBJsonObject.getInt("idx");
    theObj.max = theBJsonObject.getInt("max");
    theObj.searchId = theBJsonObject.getString("searchId");
    theObj.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
    return theObj;
  }
}
