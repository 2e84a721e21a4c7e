/*
 * Converts AdminModeC values to and from the binary byps stream. The type has no serialized
 * fields, so write puts nothing into the buffer. read only yields an instance: the caller's own,
 * or a new one passed through bin.onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1820929375 extends BSerializer {
  
  /**
   * Shared instance that other serializers can hand to writeObj or readObj instead of building
   * their own.
   */
  public final static BSerializer instance = new BSerializer_1820929375();
    
  public BSerializer_1820929375() {
    super(1820929375);
    }
  /**
   * Lets a subclass pass its own type id to the base instead of 1820929375.
   */
  public BSerializer_1820929375(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type AdminModeC
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    @SuppressWarnings("unused")
    AdminModeC obj = (AdminModeC) value;
    @SuppressWarnings("unused")
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
  }

  /**
   * Deserialize to the given instance of type AdminModeC
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    @SuppressWarnings("unused")
    BInputBin bin = (BInputBin) input;
    // A non-null value from the caller is reused; otherwise a new AdminModeC goes through
    // onObjectCreated and its return value is kept.
    @SuppressWarnings("unused")
    AdminModeC obj = (AdminModeC) (value!=null ? value : bin.onObjectCreated(new AdminModeC()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
  
    return obj;
  }

}
