/*
 * A byps binary serializer for CreateSuperiorSubstitutionInfo under type id 1024027591. write lets
 * BSerializer_175726414 write its part first, then appends userToSubstituteId as an int and
 * userToSubstituteName as a string. read consumes the same values in the same order, so the two
 * methods must stay in step.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1024027591 extends de.brivetor.ix.client.BSerializer_175726414  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1024027591();
  
  public BSerializer_1024027591() {
   super(1024027591);
  }
  
  /**
   * Lets a subclass pass its own type id to the parent.
   */
  public BSerializer_1024027591(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    CreateSuperiorSubstitutionInfo obj = (CreateSuperiorSubstitutionInfo)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putInt(obj.userToSubstituteId);
    bbuf.putString(obj.userToSubstituteName);
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    // Reuses the object the caller passed in. Otherwise it creates one and passes it through
    // onObjectCreated before any field is read.
    CreateSuperiorSubstitutionInfo obj = (CreateSuperiorSubstitutionInfo)(object != null ? object : bin.onObjectCreated(new CreateSuperiorSubstitutionInfo()));
    // The parent's fields come first on the wire, so this call must come before the int and string
    // are read.
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.userToSubstituteId = bbuf.getInt();
    obj.userToSubstituteName = bbuf.getString();
    return obj;
  }
}
