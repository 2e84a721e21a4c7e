package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for BResult_1495731174, which carries a single KeywordList. Writing and reading go
 * through one shared instance; the class keeps no state between calls.
 */
public class BSerializer_888818351 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_888818351();
  
  /**
   * Constructor
   * Constructs a serializer with type id 888818351.
   */
  public BSerializer_888818351() {
    super(888818351);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_888818351(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BResult_1495731174.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BResult_1495731174 obj = (BResult_1495731174) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    // The result is written as a nested object reference, so it may be null. No explicit
    // serializer is passed, so the runtime resolves one from the value's type.
    bout.writeObj(obj.result, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BResult_1495731174.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // If the caller passes an existing object, it is filled in place. Otherwise a new one is
    // registered via onObjectCreated before its fields are read, so later back-references to it
    // resolve.
    final BResult_1495731174 obj = (BResult_1495731174) (value != null ? value : bin.onObjectCreated(new BResult_1495731174()));
    final BBufferBin bbuf = bin.bbuf;
    
    // The read order must match the write order, field for field.
    obj.result = (KeywordList) bin.readObj(false, null);

    return obj;
  }

}
