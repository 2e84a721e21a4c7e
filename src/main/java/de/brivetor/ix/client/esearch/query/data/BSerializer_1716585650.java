/*
 * Serializes an IntRangeValue as the IntValue part followed by its from and to bounds. Each bound
 * is written as a separate object rather than as an inline int.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1716585650 extends BSerializer_1890653651 {

  public static final BSerializer instance = new BSerializer_1716585650();

  public BSerializer_1716585650() {
    super(1716585650);
  }

  public BSerializer_1716585650(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    IntRangeValue obj = (IntRangeValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // The bounds go out via writeObj with no fixed serializer, from before to. Read takes them
    // back in the same order and casts each to IntSingleValue, so a bound of another type fails
    // with ClassCastException on read.
    bout.writeObj(obj.from, false, null);
    bout.writeObj(obj.to, false, null);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    IntRangeValue obj = (IntRangeValue)((IntRangeValue)(objIn != null ? objIn : bin.onObjectCreated(new IntRangeValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.from = (IntSingleValue) bin.readObj(false, null);
    obj.to = (IntSingleValue) bin.readObj(false, null);
    return obj;
  }
}
