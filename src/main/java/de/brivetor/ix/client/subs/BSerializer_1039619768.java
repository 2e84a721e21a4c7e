/*
 * A byps serializer for SubstitutionC under type id 1039619768. It adds no fields of its own:
 * write and read only delegate to BSerializer_31607667, so the wire form of SubstitutionC is
 * exactly its parent's.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1039619768 extends de.brivetor.ix.client.subs.BSerializer_31607667  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1039619768();
  
  public BSerializer_1039619768() {
   super(1039619768);
  }
  
  public BSerializer_1039619768(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    SubstitutionC obj = (SubstitutionC)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    // Reuses a passed-in object, or creates one and hands it to onObjectCreated before the parent
    // reads into it.
    SubstitutionC obj = (SubstitutionC)(object != null ? object : bin.onObjectCreated(new SubstitutionC()));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    return obj;
  }
}
