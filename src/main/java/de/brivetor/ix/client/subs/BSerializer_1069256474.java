/*
 * A byps serializer for SubstitutionZ under type id 1069256474. After BSerializer_175726414
 * handles the parent part, write appends the long field bset. read takes it back in the same
 * position.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1069256474 extends de.brivetor.ix.client.BSerializer_175726414  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1069256474();
  
  public BSerializer_1069256474() {
   super(1069256474);
  }
  
  public BSerializer_1069256474(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    SubstitutionZ obj = (SubstitutionZ)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
    // Written after the parent's fields; read must take it at the same point.
    bbuf.putLong(obj.bset);
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    // Reuses a passed-in object, or creates one and hands it to onObjectCreated before reading.
    SubstitutionZ obj = (SubstitutionZ)(object != null ? object : bin.onObjectCreated(new SubstitutionZ()));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.bset = bbuf.getLong();
    return obj;
  }
}
