/*
 * Serializes CryptInfo by letting the BSerializer_175726414 base handle its part first. After
 * that, id is put as an int and keyInfo, name and pwd as strings straight into the buffer. read
 * restores them in that same order, into the caller's instance or a new one from onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1826259804 extends BSerializer_175726414 {
  
  public final static BSerializer instance = new BSerializer_1826259804();
    
  public BSerializer_1826259804() {
    super(1826259804);
    }
  public BSerializer_1826259804(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type CryptInfo
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    CryptInfo obj = (CryptInfo) value;
    // Base data precedes this type's fields; super.read runs at the matching point below.
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin) output;
    BBufferBin bbuf = bout.bbuf;
    // Field order here (int, then three strings) must match the get calls in read exactly.
    bbuf.putInt(obj.id);
    bbuf.putString(obj.keyInfo);
    bbuf.putString(obj.name);
    bbuf.putString(obj.pwd);
  }

  /**
   * Deserialize to the given instance of type CryptInfo
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    CryptInfo obj = (CryptInfo) (value!=null ? value : bin.onObjectCreated(new CryptInfo()));
    // Same obj is passed so the base fills this instance.
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.id = bbuf.getInt();
    obj.keyInfo = bbuf.getString();
    obj.name = bbuf.getString();
    obj.pwd = bbuf.getString();
  
    return obj;
  }

}
