/*
 * Serializes an IntListValue as the inherited fields, a boolean andOperator, then the valueList
 * through a fixed list serializer from the parent client package.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_161638049 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_161638049();

  public BSerializer_161638049() {
    super(161638049);
  }

  public BSerializer_161638049(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    IntListValue obj = (IntListValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // The flag must come before the list here because read calls getBoolean before readObj;
    // swapping the order on either side misaligns the stream.
    bbuf.putBoolean(obj.andOperator);
    bout.writeObj(obj.valueList, false, de.brivetor.ix.client.BSerializer_1694421000.instance);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    IntListValue obj = (IntListValue)((IntListValue)(objIn != null ? objIn : bin.onObjectCreated(new IntListValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.andOperator = bbuf.getBoolean();
    // The same list serializer instance must be named on both sides; the raw List cast carries no
    // element check.
    obj.valueList = (List) bin.readObj(false, de.brivetor.ix.client.BSerializer_1694421000.instance);
    return obj;
  }
}
