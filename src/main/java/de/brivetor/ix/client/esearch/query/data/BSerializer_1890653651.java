/*
 * Reads an IntValue, which adds no fields. It supplies a new instance only when objIn is null and
 * passes it on to the FilterValue serializer; the IntSingleValue and IntRangeValue serializers
 * extend this one.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1890653651 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_1890653651();

  public BSerializer_1890653651() {
    super(1890653651);
  }

  public BSerializer_1890653651(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    IntValue obj = (IntValue)((IntValue)(objIn != null ? objIn : bin.onObjectCreated(new IntValue())));
    super.read(obj, bin, version);
    return obj;
  }
}
