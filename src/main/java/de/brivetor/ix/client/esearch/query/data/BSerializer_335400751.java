/*
 * Serializes a StringSingleValue as the StringValue part followed by one string, written with
 * putString and read back with getString.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_335400751 extends BSerializer_1164251476 {

  public static final BSerializer instance = new BSerializer_335400751();

  public BSerializer_335400751() {
    super(335400751);
  }

  public BSerializer_335400751(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    StringSingleValue obj = (StringSingleValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // This string is the last item this serializer writes, so read takes it right after
    // super.read; for value "abc", the base fields come first and then the string.
    bbuf.putString(obj.value);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    StringSingleValue obj = (StringSingleValue)((StringSingleValue)(objIn != null ? objIn : bin.onObjectCreated(new StringSingleValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.value = bbuf.getString();
    return obj;
  }
}
