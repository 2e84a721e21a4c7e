/*
 * Converts a BRequest_IXServicePortIF_findNextSords to and from JSON under type id 1498451523, and
 * internalWrite and internalRead match each other key by key. The int and string members go
 * straight into the buffer. The ci and sordZ references go through the output stream as nested
 * objects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1498451523 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1498451523();

  public JSerializer_1498451523()
  {
    super(1498451523);
  }

  public JSerializer_1498451523(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    BRequest_IXServicePortIF_findNextSords theObj = (BRequest_IXServicePortIF_findNextSords) _obj;
    _buf.putInt    ("idx", theObj.idx);
    _buf.putInt    ("max", theObj.max);
    _buf.putString ("searchId", theObj.searchId);
    // Object members are written through _out rather than _buf, and internalRead gets them back
    // with readObj under the same keys.
    _out.writeObj  ("ci", theObj.ci, false, null);
    _out.writeObj  ("sordZ", theObj.sordZ, false, null);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // A caller-supplied object is reused; otherwise a new one is created and passed to
    // onObjectCreated before any field is read.
    BRequest_IXServicePortIF_findNextSords theObj = (BRequest_IXServicePortIF_findNextSords) (_obj != null ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_findNextSords()));
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.idx = theBJsonObject.getInt("idx");
    theObj.max = theBJsonObject.getInt("max");
    theObj.searchId = theBJsonObject.getString("searchId");
    theObj.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
    theObj.sordZ = (de.brivetor.ix.client.SordZ) _in.readObj("sordZ", false, null);
    return theObj;
  }
}
