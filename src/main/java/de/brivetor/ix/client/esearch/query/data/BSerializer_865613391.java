/*
 * Serializes a DateIsoValue as the DateSingleValue part, then dateIso as a long and roundTo as its
 * enum ordinal, in that order on both sides.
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

public class BSerializer_865613391 extends BSerializer_1718739522 {

  public static final BSerializer instance = new BSerializer_865613391();

  public BSerializer_865613391() {
    super(865613391);
  }

  public BSerializer_865613391(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DateIsoValue obj = (DateIsoValue) objIn;
    super.write(obj, out, version);
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putLong(obj.dateIso);
    // A null roundTo goes out as 0, the same int as the first DateRoundE constant, so read cannot
    // tell the two apart. Changing the order of the DateRoundE constants changes the meaning of
    // ordinals already written.
    bbuf.putInt(obj.roundTo != null ? obj.roundTo.ordinal() : 0);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateIsoValue obj = (DateIsoValue)((DateIsoValue)(objIn != null ? objIn : bin.onObjectCreated(new DateIsoValue())));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    // dateIso must be read before roundTo because write puts the long first.
    obj.dateIso = bbuf.getLong();
    obj.roundTo = BEnumHelper.fromOrdinal(de.brivetor.ix.client.esearch.query.data.DateRoundE.values(), bbuf.getInt());
    return obj;
  }
}
