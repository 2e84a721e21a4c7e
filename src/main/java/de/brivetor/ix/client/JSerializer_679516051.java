package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BResult_323351719 and JSON.
  */
public class JSerializer_679516051 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_679516051();

  /**
   * Constructor
   */
  public JSerializer_679516051() {
    super(679516051);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_679516051(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BResult_323351719 obj = (de.brivetor.ix.client.BResult_323351719)data_;
    // The null serializer argument means the Subscription serializer is resolved by bout rather
    // than fixed here.
    bout.writeObj("result", obj.result, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A new instance is registered with bin first, so it exists before the nested result object is
    // read.
    de.brivetor.ix.client.BResult_323351719 obj = (de.brivetor.ix.client.BResult_323351719)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BResult_323351719()));
    byps.BJsonObject _field = bin.currentObject;
    obj.result = (de.brivetor.ix.client.Subscription)bin.readObj("result", false, null);
    return obj;
  }
}
