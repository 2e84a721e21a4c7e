/*
 * Serializes a DoubleRangeValue as the DoubleValue part followed by its from and to bounds as
 * nested objects, reusing the DoubleValue serializer for everything before them.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_279925309 extends BSerializer_1392245374 {

  public static final BSerializer instance = new BSerializer_279925309();

  public BSerializer_279925309() {
    super(279925309);
  }

  public BSerializer_279925309(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DoubleRangeValue obj = (DoubleRangeValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // Both bounds use writeObj with no fixed serializer, from first. Read restores them in that
    // order and casts each to DoubleSingleValue, so a bound of any other type throws
    // ClassCastException on read.
    bout.writeObj(obj.from, false, null);
    bout.writeObj(obj.to, false, null);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DoubleRangeValue obj = (DoubleRangeValue)((DoubleRangeValue)(objIn != null ? objIn : bin.onObjectCreated(new DoubleRangeValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.from = (DoubleSingleValue) bin.readObj(false, null);
    obj.to = (DoubleSingleValue) bin.readObj(false, null);
    return obj;
  }
}
