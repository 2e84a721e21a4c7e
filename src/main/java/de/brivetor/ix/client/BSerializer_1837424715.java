/*
 * Encodes the checkoutNoteTemplates request. The userId string is put into the buffer first. Then
 * come ci, the ids String array, lockZ and ntemplZ as nested objects. The ids array uses the
 * BSerializer_1888107655 instance and true as the second argument, while every other nested field
 * here uses false and no named serializer. read must pass the same flag and serializer in the same
 * position for the stream to decode.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1837424715 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1837424715();
    
  public BSerializer_1837424715() {
    super(1837424715);
    }
  /**
   * Lets a subclass pass its own type id to the base.
   */
  public BSerializer_1837424715(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BRequest_IXServicePortIF_checkoutNoteTemplates
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BRequest_IXServicePortIF_checkoutNoteTemplates obj = (BRequest_IXServicePortIF_checkoutNoteTemplates) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    bbuf.putString(obj.userId);
    bout.writeObj(obj.ci, false, null);
    // The true flag and named serializer here are matched by the readObj call for ids in read.
    bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);
    bout.writeObj(obj.lockZ, false, null);
    bout.writeObj(obj.ntemplZ, false, null);
  }

  /**
   * Deserialize to the given instance of type BRequest_IXServicePortIF_checkoutNoteTemplates
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Reuses the caller's instance if given, else one returned by onObjectCreated.
    BRequest_IXServicePortIF_checkoutNoteTemplates obj = (BRequest_IXServicePortIF_checkoutNoteTemplates) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutNoteTemplates()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.userId = bbuf.getString();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // Flag and serializer mirror the write side; the result is cast to String[].
    obj.ids = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
    obj.lockZ = (LockZ) bin.readObj(false, null);
    obj.ntemplZ = (NoteTemplateZ) bin.readObj(false, null);
  
    return obj;
  }

}
