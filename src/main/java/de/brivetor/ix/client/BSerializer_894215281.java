/*
 * Serializes a deleteSord request. Two string ids, objId and parentId, go first as raw buffer
 * strings, followed by client info, DeleteOptions and a LockZ value as nested objects. read takes
 * them in that exact sequence and fills either the caller's object or a new one registered through
 * onObjectCreated. Because fields carry no names in the buffer, any reordering or added field must
 * be made in write and read together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_894215281 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_894215281();
  
  /**
   * Constructor
   * Constructs a serializer with type id 894215281.
   */
  public BSerializer_894215281() {
    super(894215281);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_894215281(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteSord.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_deleteSord obj = (BRequest_IXServicePortIF_deleteSord) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    // Strings go directly into the buffer ahead of every nested object, so read must consume both
    // strings before its first readObj.
    bbuf.putString(obj.objId);
    bbuf.putString(obj.parentId);
    
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.deleteOptions, false, null);
    bout.writeObj(obj.unlockZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteSord.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // A non-null value is filled in place. Otherwise a new request is created, and the object
    // returned by onObjectCreated is the one that receives the fields.
    final BRequest_IXServicePortIF_deleteSord obj = (BRequest_IXServicePortIF_deleteSord) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteSord()));
    final BBufferBin bbuf = bin.bbuf;
    
    obj.objId = bbuf.getString();
    obj.parentId = bbuf.getString();
    
    // Nested objects follow the two strings in the same order write used: ci, deleteOptions,
    // unlockZ.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.deleteOptions = (DeleteOptions) bin.readObj(false, null);
    obj.unlockZ = (LockZ) bin.readObj(false, null);

    return obj;
  }

}
