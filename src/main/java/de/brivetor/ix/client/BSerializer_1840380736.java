/*
 * Encodes the encryptStringRsa request as three primitives and one object. data and key are
 * strings with the encryptNotDecrypt boolean between them, and ci follows as a nested object. read
 * takes them back in exactly that order. Reading them out of order would misplace the buffer
 * position for every later field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1840380736 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1840380736();
    
  public BSerializer_1840380736() {
    super(1840380736);
    }
  /**
   * Lets a subclass supply its own type id.
   */
  public BSerializer_1840380736(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BRequest_IXServicePortIF_encryptStringRsa
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BRequest_IXServicePortIF_encryptStringRsa obj = (BRequest_IXServicePortIF_encryptStringRsa) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    bbuf.putString(obj.data);
    // The boolean sits between the two strings; getBoolean must run at the same point in read.
    bbuf.putBoolean(obj.encryptNotDecrypt);
    bbuf.putString(obj.key);
    bout.writeObj(obj.ci, false, null);
  }

  /**
   * Deserialize to the given instance of type BRequest_IXServicePortIF_encryptStringRsa
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Fills the caller's instance or a new one registered through onObjectCreated.
    BRequest_IXServicePortIF_encryptStringRsa obj = (BRequest_IXServicePortIF_encryptStringRsa) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_encryptStringRsa()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.data = bbuf.getString();
    obj.encryptNotDecrypt = bbuf.getBoolean();
    obj.key = bbuf.getString();
    obj.ci = (ClientInfo) bin.readObj(false, null);
  
    return obj;
  }

}
