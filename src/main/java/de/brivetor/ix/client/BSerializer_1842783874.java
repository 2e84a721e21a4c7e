/*
 * Converts WFTypeC values for the byps stream. No fields are serialized, so write leaves the
 * buffer untouched. read returns the caller's instance or a new WFTypeC obtained through
 * bin.onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1842783874 extends BSerializer {
  
  /**
   * Shared instance for use wherever a WFTypeC serializer is needed.
   */
  public final static BSerializer instance = new BSerializer_1842783874();
    
  public BSerializer_1842783874() {
    super(1842783874);
    }
  /**
   * Lets a subclass pass its own type id instead of 1842783874.
   */
  public BSerializer_1842783874(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type WFTypeC
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    @SuppressWarnings("unused")
    WFTypeC obj = (WFTypeC) value;
    @SuppressWarnings("unused")
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
  }

  /**
   * Deserialize to the given instance of type WFTypeC
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    @SuppressWarnings("unused")
    BInputBin bin = (BInputBin) input;
    // A non-null value is reused; otherwise the object returned by onObjectCreated is the result.
    @SuppressWarnings("unused")
    WFTypeC obj = (WFTypeC) (value!=null ? value : bin.onObjectCreated(new WFTypeC()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
  
    return obj;
  }

}
