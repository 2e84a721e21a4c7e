/*
 * Writes and reads the evalAutoFiling request. The maskId string goes directly into the buffer,
 * followed by three nested objects: ci, opts and sord. The read side mirrors this order and casts
 * the objects to ClientInfo, AutoFilingOptions and Sord. Any change of field order must be made in
 * both methods, or the reader will take data meant for one field as another.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1823282746 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1823282746();
    
  public BSerializer_1823282746() {
    super(1823282746);
    }
  /**
   * Lets a subclass supply its own type id to the base.
   */
  public BSerializer_1823282746(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BRequest_IXServicePortIF_evalAutoFiling
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BRequest_IXServicePortIF_evalAutoFiling obj = (BRequest_IXServicePortIF_evalAutoFiling) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // The string is written before any nested object, so getString must also run first in read.
    bbuf.putString(obj.maskId);
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.opts, false, null);
    bout.writeObj(obj.sord, false, null);
  }

  /**
   * Deserialize to the given instance of type BRequest_IXServicePortIF_evalAutoFiling
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Fills the caller's instance when one is given; otherwise creates one and registers it
    // through onObjectCreated.
    BRequest_IXServicePortIF_evalAutoFiling obj = (BRequest_IXServicePortIF_evalAutoFiling) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_evalAutoFiling()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.maskId = bbuf.getString();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.opts = (AutoFilingOptions) bin.readObj(false, null);
    obj.sord = (Sord) bin.readObj(false, null);
  
    return obj;
  }

}
