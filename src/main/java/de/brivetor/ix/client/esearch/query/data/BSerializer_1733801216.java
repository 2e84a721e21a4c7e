/*
 * Serializes a StringRangeValue as the StringValue part and then its from and to bounds, each as a
 * nested object.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1733801216 extends BSerializer_1164251476 {

  public static final BSerializer instance = new BSerializer_1733801216();

  public BSerializer_1733801216() {
    super(1733801216);
  }

  public BSerializer_1733801216(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    StringRangeValue obj = (StringRangeValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // The order is from then to on both sides. Read casts each result to StringSingleValue, so the
    // bounds must be of that type, and swapping these two writes without swapping the matching
    // reads exchanges the bounds.
    bout.writeObj(obj.from, false, null);
    bout.writeObj(obj.to, false, null);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    StringRangeValue obj = (StringRangeValue)((StringRangeValue)(objIn != null ? objIn : bin.onObjectCreated(new StringRangeValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.from = (StringSingleValue) bin.readObj(false, null);
    obj.to = (StringSingleValue) bin.readObj(false, null);
    return obj;
  }
}
