package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop and JSON.
  */
public class JSerializer_689578544 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_689578544();

  /**
   * Constructor
   */
  public JSerializer_689578544() {
    super(689578544);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_689578544(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop)data_;
    // The ClientInfo is the only field of this request; its serializer is chosen by bout because
    // null is passed.
    bout.writeObj("ci", obj.ci, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A given data_ is filled in place; otherwise the new request object is registered with bin
    // before ci is read.
    de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop()));
    byps.BJsonObject _field = bin.currentObject;
    obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
    return obj;
  }
}
