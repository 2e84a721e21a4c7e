/*
 * Encodes the findNextReportInfos request. The two ints idx and max are put first, then the
 * searchId string, then ci as a nested object. read restores the fields in the same order into the
 * caller's instance or a new one from onObjectCreated. Both methods must change together if fields
 * are reordered.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1846849487 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1846849487();
    
  public BSerializer_1846849487() {
    super(1846849487);
    }
  /**
   * Lets a subclass register under its own type id.
   */
  public BSerializer_1846849487(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BRequest_IXServicePortIF_findNextReportInfos
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BRequest_IXServicePortIF_findNextReportInfos obj = (BRequest_IXServicePortIF_findNextReportInfos) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // Example: idx 0 and max 100 go in as two ints, in that order, ahead of the searchId string.
    bbuf.putInt(obj.idx);
    bbuf.putInt(obj.max);
    bbuf.putString(obj.searchId);
    bout.writeObj(obj.ci, false, null);
  }

  /**
   * Deserialize to the given instance of type BRequest_IXServicePortIF_findNextReportInfos
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Fills a given instance in place, else one returned by onObjectCreated.
    BRequest_IXServicePortIF_findNextReportInfos obj = (BRequest_IXServicePortIF_findNextReportInfos) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextReportInfos()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.idx = bbuf.getInt();
    obj.max = bbuf.getInt();
    obj.searchId = bbuf.getString();
    // Read last, matching the final writeObj in write.
    obj.ci = (ClientInfo) bin.readObj(false, null);
  
    return obj;
  }

}
