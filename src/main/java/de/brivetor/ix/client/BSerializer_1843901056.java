/*
 * Converts CounterInfoC values for the binary stream. The type has no serialized fields, so write
 * emits nothing and read consumes nothing. read only produces an instance: the caller's, or a new
 * one passed through bin.onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1843901056 extends BSerializer {
  
  /**
   * Shared instance other serializers can refer to.
   */
  public final static BSerializer instance = new BSerializer_1843901056();
    
  public BSerializer_1843901056() {
    super(1843901056);
    }
  /**
   * Lets a subclass supply its own type id to the base.
   */
  public BSerializer_1843901056(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type CounterInfoC
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    @SuppressWarnings("unused")
    CounterInfoC obj = (CounterInfoC) value;
    @SuppressWarnings("unused")
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
  }

  /**
   * Deserialize to the given instance of type CounterInfoC
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    @SuppressWarnings("unused")
    BInputBin bin = (BInputBin) input;
    // Reuses a caller-supplied value; otherwise creates CounterInfoC and keeps what
    // onObjectCreated returns.
    @SuppressWarnings("unused")
    CounterInfoC obj = (CounterInfoC) (value!=null ? value : bin.onObjectCreated(new CounterInfoC()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
  
    return obj;
  }

}
