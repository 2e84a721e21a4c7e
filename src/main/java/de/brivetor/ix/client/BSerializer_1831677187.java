/*
 * Reads and writes ActivityOption arrays. The element count comes first, then each element as a
 * nested object in index order. On read, the empty array is handed to onObjectCreated before its
 * elements are decoded.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1831677187 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1831677187();
    
  public BSerializer_1831677187() {
    super(1831677187);
    }
  /**
   * Deserialize to the given instance of type [LActivityOption;
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    
    // Length is taken from the stream; 0 yields an empty array with no loop iterations.
    int n0 = bbuf.getLength();
    
    ActivityOption[] arr = new ActivityOption[n0];
    
    // Registration happens before the loop, while every slot is still null.
    bin.onObjectCreated(arr);
    
    for (int i0=0; i0<n0; i0++) {
      arr[i0] = (ActivityOption) bin.readObj(false, null);
    }
  
    return arr;
  }

  /**
   * Serialize the given instance of type [LActivityOption;
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    ActivityOption[] arr = (ActivityOption[]) value;
    
    int n0 = arr.length;
    
    // Example: two options put length 2, then element 0, then element 1.
    bbuf.putLength(n0);
    
    for (int i0=0; i0<n0; i0++) {
      bout.writeObj(arr[i0], false, null);
    }
  }

}
