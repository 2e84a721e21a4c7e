/*
 * Serializes a CleanUpInfo to and from the binary buffer under type id 1305249636. The parent
 * serializer's fields go first, then deleteImportant, lifetimeDays and userGuidOrID as a boolean,
 * an int and a string. The read method must take them back in exactly that order.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;

public class BSerializer_1305249636 extends BSerializer_175726414 {
  public final static BSerializer instance = new BSerializer_1305249636();
  
  public BSerializer_1305249636() {
    super(1305249636);
  }
  
  public BSerializer_1305249636(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    CleanUpInfo obj = (CleanUpInfo) obj1;
    // Inherited fields are written before this type's own, which matches the super.read call at
    // the start of read.
    super.write(obj, o, version);
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putBoolean(obj.deleteImportant);
    bbuf.putInt(obj.lifetimeDays);
    bbuf.putString(obj.userGuidOrID);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    // A new CleanUpInfo is created and passed through onObjectCreated only when obj1 is null;
    // otherwise the given object is filled in place.
    CleanUpInfo obj = (CleanUpInfo) (obj1!=null?obj1:bin.onObjectCreated(new CleanUpInfo()));
    super.read(obj, i, version);
    BBufferBin bbuf = bin.bbuf;
    obj.deleteImportant = bbuf.getBoolean();
    obj.lifetimeDays = bbuf.getInt();
    obj.userGuidOrID = bbuf.getString();
    return obj;
  }
}
