/*
 * A byps serializer for DeleteSubstitutionsInfo under type id 1198747782. After the parent
 * BSerializer_175726414 part, the substitutionGuids list is written as a nested object through
 * BSerializer_2123584667. read rebuilds it through that same serializer.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_1198747782 extends de.brivetor.ix.client.BSerializer_175726414  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1198747782();
  
  public BSerializer_1198747782() {
   super(1198747782);
  }
  
  public BSerializer_1198747782(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    DeleteSubstitutionsInfo obj = (DeleteSubstitutionsInfo)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
    // The list goes through BSerializer_2123584667 as a nested object instead of being put into
    // the buffer directly.
    bout.writeObj(obj.substitutionGuids, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    // Reuses a passed-in object, or creates one and hands it to onObjectCreated before reading.
    DeleteSubstitutionsInfo obj = (DeleteSubstitutionsInfo)(object != null ? object : bin.onObjectCreated(new DeleteSubstitutionsInfo()));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    // The raw List cast accepts whatever list the nested serializer produced; no element type is
    // checked here.
    obj.substitutionGuids = (List)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
    return obj;
  }
}
