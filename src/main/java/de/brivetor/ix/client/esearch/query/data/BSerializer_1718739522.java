/*
 * Reads a DateSingleValue, which holds nothing of its own here. It creates the instance when objIn
 * is null and then delegates to the DateValue serializer, which in turn reaches the FilterValue
 * base.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1718739522 extends BSerializer_864098706 {

  public static final BSerializer instance = new BSerializer_1718739522();

  public BSerializer_1718739522() {
    super(1718739522);
  }

  public BSerializer_1718739522(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateSingleValue obj = (DateSingleValue)((DateSingleValue)(objIn != null ? objIn : bin.onObjectCreated(new DateSingleValue())));
    super.read(obj, bin, version);
    return obj;
  }
}
