/*
 * Turns the checkinDocMaskLineTemplate request into JSON and back. All five arguments are nested
 * objects that bout writes and bin reads by key with no explicit serializer, and none is a plain
 * value in the buffer. The DocMaskLineTemplate travels with a DocMaskLineTemplateZ, a LockZ, a
 * CheckInDocMaskLineTemplateOptions and the ClientInfo.
 */
package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate and JSON.
  */
public class JSerializer_702278853 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_702278853();

  /**
   * Constructor
   */
  public JSerializer_702278853() {
    // Registers this serializer under the request's own type id.
    super(702278853);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_702278853(int typeId) {
    // Lets a subclass pass its own type id to the parent.
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate)data_;
    // Each key must match the name used in internalRead, because that name is the only link
    // between a written value and the field it is read into.
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("dmlt", obj.dmlt, false, null);
    bout.writeObj("dmltZ", obj.dmltZ, false, null);
    bout.writeObj("lockZ", obj.lockZ, false, null);
    bout.writeObj("options", obj.options, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A given data_ is filled in place; otherwise a fresh request is created and reported to bin
    // before any argument is read.
    de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate()));
    byps.BJsonObject _field = bin.currentObject;
    obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
    // Each cast throws ClassCastException if the value read under its key is of another type.
    obj.dmlt = (de.brivetor.ix.client.DocMaskLineTemplate)bin.readObj("dmlt", false, null);
    obj.dmltZ = (de.brivetor.ix.client.DocMaskLineTemplateZ)bin.readObj("dmltZ", false, null);
    obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
    obj.options = (de.brivetor.ix.client.CheckInDocMaskLineTemplateOptions)bin.readObj("options", false, null);
    return obj;
  }
}
