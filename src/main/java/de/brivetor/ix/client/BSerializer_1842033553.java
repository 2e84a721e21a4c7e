/*
 * Serializes EloFtStopC, whose only field, lnStopword, is one int put straight into the buffer and
 * taken back with getInt. read fills the caller's instance, or a new one passed through
 * onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1842033553 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1842033553();
    
  public BSerializer_1842033553() {
    super(1842033553);
    }
  /**
   * Lets a subclass register under its own type id.
   */
  public BSerializer_1842033553(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type EloFtStopC
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    EloFtStopC obj = (EloFtStopC) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // The only data written; read must consume exactly one int to stay aligned.
    bbuf.putInt(obj.lnStopword);
  }

  /**
   * Deserialize to the given instance of type EloFtStopC
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Caller's instance if given, otherwise one from onObjectCreated.
    EloFtStopC obj = (EloFtStopC) (value!=null ? value : bin.onObjectCreated(new EloFtStopC()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.lnStopword = bbuf.getInt();
  
    return obj;
  }

}
