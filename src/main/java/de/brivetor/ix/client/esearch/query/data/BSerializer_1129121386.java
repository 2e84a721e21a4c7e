/*
 * Writes and reads an IntSingleValue as the inherited fields followed by one int. It reuses the
 * IntValue serializer chain for the base part, and read mirrors write step for step so both sides
 * stay aligned.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1129121386 extends BSerializer_1890653651 {

  public static final BSerializer instance = new BSerializer_1129121386();

  public BSerializer_1129121386() {
    super(1129121386);
  }

  public BSerializer_1129121386(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    IntSingleValue obj = (IntSingleValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // For value 7, putInt(7) follows the base fields, and the matching getInt in read sets value
    // back to 7.
    bbuf.putInt(obj.value);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    IntSingleValue obj = (IntSingleValue)((IntSingleValue)(objIn != null ? objIn : bin.onObjectCreated(new IntSingleValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.value = bbuf.getInt();
    return obj;
  }
}
