/*
 * Reads a DoubleValue, which adds no fields. A new instance is made and handed to onObjectCreated
 * only when objIn is null, and the FilterValue serializer then reads the shared part into it.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1392245374 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_1392245374();

  public BSerializer_1392245374() {
    super(1392245374);
  }

  public BSerializer_1392245374(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DoubleValue obj = (DoubleValue)((DoubleValue)(objIn != null ? objIn : bin.onObjectCreated(new DoubleValue())));
    super.read(obj, bin, version);
    return obj;
  }
}
