/*
 * Serializes a DateRelative as five ints with no superclass part, in the fixed order day, hour,
 * minute, month, year.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2025727132 extends BSerializer {

  public static final BSerializer instance = new BSerializer_2025727132();

  public BSerializer_2025727132() {
    super(2025727132);
  }

  public BSerializer_2025727132(int classId) {
    super(classId);
  }

  @Override
  public void write(Object objIn, BOutput out, long version) throws BException {
    DateRelative obj = (DateRelative) objIn;
    BOutputBin bout = (BOutputBin)out;
    BBufferBin bbuf = bout.bbuf;
    // This order is not calendar order, and read depends on it exactly. For day 2, hour 0, minute
    // 30, month 1 and year 0, the ints go out as 2, 0, 30, 1, 0, and reordering only one side
    // would put 30 into month.
    bbuf.putInt(obj.day);
    bbuf.putInt(obj.hour);
    bbuf.putInt(obj.minute);
    bbuf.putInt(obj.month);
    bbuf.putInt(obj.year);
  }
  
  @Override
  public Object read(Object objIn, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    DateRelative obj = (DateRelative)((DateRelative)(objIn != null ? objIn : bin.onObjectCreated(new DateRelative())));
    BBufferBin bbuf = bin.bbuf;
    obj.day = bbuf.getInt();
    obj.hour = bbuf.getInt();
    obj.minute = bbuf.getInt();
    obj.month = bbuf.getInt();
    obj.year = bbuf.getInt();
    return obj;
  }
}
