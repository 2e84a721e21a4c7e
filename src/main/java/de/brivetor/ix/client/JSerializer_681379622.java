package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BResult_809229049 and JSON.
  */
public class JSerializer_681379622 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_681379622();

  /**
   * Constructor
   */
  public JSerializer_681379622() {
    super(681379622);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_681379622(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BResult_809229049 obj = (de.brivetor.ix.client.BResult_809229049)data_;
    // The CryptInfo array is written with an explicit element serializer, which internalRead must
    // match.
    bout.writeObj("result", obj.result, false, de.brivetor.ix.client.JSerializer_809229049.instance);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    de.brivetor.ix.client.BResult_809229049 obj = (de.brivetor.ix.client.BResult_809229049)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BResult_809229049()));
    byps.BJsonObject _field = bin.currentObject;
    // Must use the same serializer instance as internalWrite, or the array cannot be decoded.
    obj.result = (de.brivetor.ix.client.CryptInfo[])bin.readObj("result", false, de.brivetor.ix.client.JSerializer_809229049.instance);
    return obj;
  }
}
