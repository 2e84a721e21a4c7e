/*
 * Serializes a DateListValue as the inherited fields, a boolean andOperator, and valueList. The
 * list is written and read through a fixed list serializer from the parent client package.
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

public class BSerializer_803386250 extends BSerializer_1173770517 {

  public static final BSerializer instance = new BSerializer_803386250();

  public BSerializer_803386250() {
    super(803386250);
  }

  public BSerializer_803386250(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DateListValue obj = (DateListValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // The flag comes before the list on both sides; read calls getBoolean before readObj, so
    // moving either step breaks alignment.
    bbuf.putBoolean(obj.andOperator);
    bout.writeObj(obj.valueList, false, de.brivetor.ix.client.BSerializer_2119518079.instance);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateListValue obj = (DateListValue)((DateListValue)(objIn != null ? objIn : bin.onObjectCreated(new DateListValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.andOperator = bbuf.getBoolean();
    // The list serializer here must be the same instance as in write; the raw List cast does not
    // check element types.
    obj.valueList = (List) bin.readObj(false, de.brivetor.ix.client.BSerializer_2119518079.instance);
    return obj;
  }
}
