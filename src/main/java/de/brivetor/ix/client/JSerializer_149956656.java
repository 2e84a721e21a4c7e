/*
 * Reuses the mapping of JSerializer_1223860309 under type id 149956656, and inherits its write
 * logic unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_149956656 extends de.brivetor.ix.client.JSerializer_1223860309
{
  public static final BSerializer instance = new JSerializer_149956656();

  public JSerializer_149956656()
  {
    super(149956656);
  }

  public JSerializer_149956656(int typeId)
  {
    super(typeId);
  }

  @Override
  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // When no object is supplied, an EloIxOptC is created and registered first, and the parent's
    // internalRead then fills that same instance.
    EloIxOptC theObj = (EloIxOptC) (_obj != null ? _obj : _in.onObjectCreated(new EloIxOptC()));
    super.internalRead(theObj, _in);
    return theObj;
  }
}
