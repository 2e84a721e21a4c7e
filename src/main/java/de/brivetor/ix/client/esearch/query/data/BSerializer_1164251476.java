/*
 * Reads a StringValue, which carries no fields of its own. It creates the instance only when none
 * is supplied, then lets the FilterValue serializer handle the rest; writing is inherited
 * unchanged.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1164251476 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_1164251476();

  public BSerializer_1164251476() {
    super(1164251476);
  }

  public BSerializer_1164251476(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    StringValue obj = (StringValue)((StringValue)(objIn != null ? objIn : bin.onObjectCreated(new StringValue())));
    super.read(obj, bin, version);
    return obj;
  }
}
