/*
 * Maps the findFirstReportInfos request arguments to and from JSON. The int max is put directly
 * into the buffer, while ci and opts are written as nested objects with no serializer given. They
 * are read back under the same keys as ClientInfo and FindReportInfo.
 */
package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos and JSON.
  */
public class JSerializer_693111280 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_693111280();

  /**
   * Constructor
   */
  public JSerializer_693111280() {
    // Registers this serializer under the request's own type id.
    super(693111280);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_693111280(int typeId) {
    // Lets a subclass pass its own type id to the parent.
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos)data_;
    _bjson_.putInt("max", obj.max);
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("opts", obj.opts, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // data_ is used when it is given; otherwise a new request object is created and passed to
    // bin.onObjectCreated before any field is read.
    de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstReportInfos()));
    byps.BJsonObject _field = bin.currentObject;
    obj.max = _field.getInt("max");
    // The casts throw ClassCastException if the nested value read under a key is of another type.
    obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
    obj.opts = (de.brivetor.ix.client.FindReportInfo)bin.readObj("opts", false, null);
    return obj;
  }
}
