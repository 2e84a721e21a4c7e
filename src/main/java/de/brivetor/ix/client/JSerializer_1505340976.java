/*
 * Adds one long member, bset, to the members handled by JSerializer_175726414, for MapHistZ under
 * type id 1505340976. Both directions call the parent first, so inherited members are handled
 * before bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1505340976 extends de.brivetor.ix.client.JSerializer_175726414
{
  public static final BSerializer instance = new JSerializer_1505340976();

  public JSerializer_1505340976()
  {
    super(1505340976);
  }

  public JSerializer_1505340976(int typeId)
  {
    super(typeId);
  }

  @Override
  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    MapHistZ theObj = (MapHistZ) _obj;
    super.internalWrite(theObj, _out, _buf);
    _buf.putLong   ("bset", theObj.bset);
  }

  @Override
  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    MapHistZ theObj = (MapHistZ) (_obj != null ? _obj : _in.onObjectCreated(new MapHistZ()));
    super.internalRead(theObj, _in);
    // The JSON object is taken from _in only after the parent has read, and bset is then read from
    // it under the key written above.
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.bset = theBJsonObject.getLong("bset");
    return theObj;
  }
}
