/*
 * Serializes a DoubleListValue as the inherited fields, a boolean andOperator and then valueList.
 * The list is written and read through one fixed list serializer from the parent client package.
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

public class BSerializer_2043126881 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_2043126881();

  public BSerializer_2043126881() {
    super(2043126881);
  }

  public BSerializer_2043126881(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DoubleListValue obj = (DoubleListValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // The boolean sits between the base fields and the list, so read must call getBoolean before
    // readObj to stay aligned.
    bbuf.putBoolean(obj.andOperator);
    bout.writeObj(obj.valueList, false, de.brivetor.ix.client.BSerializer_879864930.instance);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DoubleListValue obj = (DoubleListValue)((DoubleListValue)(objIn != null ? objIn : bin.onObjectCreated(new DoubleListValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.andOperator = bbuf.getBoolean();
    // Write and read must name the same list serializer instance; the raw List cast checks no
    // element types.
    obj.valueList = (List) bin.readObj(false, de.brivetor.ix.client.BSerializer_879864930.instance);
    return obj;
  }
}
