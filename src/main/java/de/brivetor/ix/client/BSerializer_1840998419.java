/*
 * Wraps a single result field, a UserInfo[] array. Both directions hand it to the
 * BSerializer_1132956238 instance, which owns the array layout. write and read therefore stay
 * symmetric as long as they name the same serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1840998419 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1840998419();
    
  public BSerializer_1840998419() {
    super(1840998419);
    }
  /**
   * Lets a subclass pass its own type id to the base.
   */
  public BSerializer_1840998419(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BResult_1132956238
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BResult_1132956238 obj = (BResult_1132956238) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // Must name the same serializer that read uses for this field.
    bout.writeObj(obj.result, false, BSerializer_1132956238.instance);
  }

  /**
   * Deserialize to the given instance of type BResult_1132956238
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Reuses a given instance or creates one via onObjectCreated.
    BResult_1132956238 obj = (BResult_1132956238) (value!=null ? value : bin.onObjectCreated(new BResult_1132956238()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    // The cast to UserInfo[] relies on the named array serializer.
    obj.result = (UserInfo[]) bin.readObj(false, BSerializer_1132956238.instance);
  
    return obj;
  }

}
