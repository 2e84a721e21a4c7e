/*
 * Wraps a single result field, a Reminder[] array, for transport. Both write and read hand that
 * array to the BSerializer_1701141707 instance. The array layout is therefore defined there, and
 * the two directions stay symmetric.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1830105166 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1830105166();
    
  public BSerializer_1830105166() {
    super(1830105166);
    }
  /**
   * Lets a subclass pass its own type id to the base.
   */
  public BSerializer_1830105166(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BResult_1701141707
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BResult_1701141707 obj = (BResult_1701141707) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // The explicit array serializer must be the same one read uses below.
    bout.writeObj(obj.result, false, BSerializer_1701141707.instance);
  }

  /**
   * Deserialize to the given instance of type BResult_1701141707
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Reuses the caller's instance when given, else creates one via onObjectCreated.
    BResult_1701141707 obj = (BResult_1701141707) (value!=null ? value : bin.onObjectCreated(new BResult_1701141707()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    // The cast to Reminder[] relies on the named serializer producing that array type.
    obj.result = (Reminder[]) bin.readObj(false, BSerializer_1701141707.instance);
  
    return obj;
  }

}
