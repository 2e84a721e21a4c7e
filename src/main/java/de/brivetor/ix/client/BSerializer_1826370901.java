/*
 * Reads and writes KeyValue arrays as a length followed by each element as a nested object. read
 * hands the array to onObjectCreated after allocating it but before reading any element, then
 * fills the slots in index order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1826370901 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1826370901();
    
  public BSerializer_1826370901() {
    super(1826370901);
    }
  /**
   * Deserialize to the given instance of type [LKeyValue;
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    
    // A length of 0 gives an empty array, and the loop body never runs.
    int n0 = bbuf.getLength();
    
    KeyValue[] arr = new KeyValue[n0];
    
    bin.onObjectCreated(arr);
    
    for (int i0=0; i0<n0; i0++) {
      arr[i0] = (KeyValue) bin.readObj(false, null);
    }
  
    return arr;
  }

  /**
   * Serialize the given instance of type [LKeyValue;
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    KeyValue[] arr = (KeyValue[]) value;
    
    int n0 = arr.length;
    
    // Example: a 3-element array puts length 3, then elements 0, 1 and 2; read allocates 3 slots
    // and fills them in that order.
    bbuf.putLength(n0);
    
    for (int i0=0; i0<n0; i0++) {
      bout.writeObj(arr[i0], false, null);
    }
  }

}
