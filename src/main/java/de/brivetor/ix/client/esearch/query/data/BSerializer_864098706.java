/*
 * Reads a DateValue, which adds no fields, by creating the instance only when objIn is null and
 * handing it to the FilterValue serializer. The DateSingleValue serializer extends this one and
 * passes its own instance in.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_864098706 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_864098706();

  public BSerializer_864098706() {
    super(864098706);
  }

  public BSerializer_864098706(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateValue obj = (DateValue)((DateValue)(objIn != null ? objIn : bin.onObjectCreated(new DateValue())));
    super.read(obj, bin, version);
    return obj;
  }
}
