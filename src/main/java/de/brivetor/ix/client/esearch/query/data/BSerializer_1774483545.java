/*
 * Serializes a DateNowValue as the DateSingleValue part, then the roundTo enum as its ordinal int,
 * then the relative offset as a nested DateRelative object.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1774483545 extends BSerializer_1718739522 {

  public static final BSerializer instance = new BSerializer_1774483545();

  public BSerializer_1774483545() {
    super(1774483545);
  }

  public BSerializer_1774483545(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DateNowValue obj = (DateNowValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // A null roundTo is written as 0, the same int as the constant with ordinal 0, so read cannot
    // tell the two apart. Reordering the DateRoundE constants changes what ordinals that were
    // already written mean.
    bbuf.putInt(obj.roundTo != null ? obj.roundTo.ordinal() : 0);
    bout.writeObj(obj.relative, false, null);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateNowValue obj = (DateNowValue)((DateNowValue)(objIn != null ? objIn : bin.onObjectCreated(new DateNowValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.roundTo = BEnumHelper.fromOrdinal(de.brivetor.ix.client.esearch.query.data.DateRoundE.values(), bbuf.getInt());
    // relative is read after roundTo, mirroring the write order, and is cast to DateRelative.
    obj.relative = (DateRelative) bin.readObj(false, null);
    return obj;
  }
}
