/*
 * Serializes a DoubleSingleValue as the DoubleValue part followed by one double.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_441908875 extends BSerializer_1392245374 {

  public static final BSerializer instance = new BSerializer_441908875();

  public BSerializer_441908875() {
    super(441908875);
  }

  public BSerializer_441908875(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DoubleSingleValue obj = (DoubleSingleValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // putDouble here and getDouble in read must stay paired. For value 2.5, the double follows the
    // base fields and read sets value back to 2.5.
    bbuf.putDouble(obj.value);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    // The instance is created only when objIn is null, so a subclass serializer can pass in its
    // own object and have this part filled into it.
    DoubleSingleValue obj = (DoubleSingleValue)((DoubleSingleValue)(objIn != null ? objIn : bin.onObjectCreated(new DoubleSingleValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.value = bbuf.getDouble();
    return obj;
  }
}
