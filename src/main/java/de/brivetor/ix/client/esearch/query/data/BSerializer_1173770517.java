/*
 * Root of these query value serializers: read makes a FilterValue when called with null and
 * returns it without reading any fields. Subclass serializers pass their own instance in, so no
 * second object is created.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1173770517 extends BSerializer {

  public static final BSerializer instance = new BSerializer_1173770517();

  public BSerializer_1173770517() {
    super(1173770517);
  }

  public BSerializer_1173770517(int classId) {
    super(classId);
  }

  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    FilterValue obj = (FilterValue)((FilterValue)(objIn != null ? objIn : bin.onObjectCreated(new FilterValue())));
    return obj;
  }
}
