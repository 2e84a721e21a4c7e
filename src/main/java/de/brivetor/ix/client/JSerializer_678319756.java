package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BResult_1197100286 and JSON.
  */
public class JSerializer_678319756 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_678319756();

  /**
   * Constructor
   */
  public JSerializer_678319756() {
    super(678319756);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_678319756(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BResult_1197100286 obj = (de.brivetor.ix.client.BResult_1197100286)data_;
    // Passing null as serializer leaves the choice of serializer for SessionOptions to the output
    // stream.
    bout.writeObj("result", obj.result, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A given data_ is filled in place; a new instance is registered with bin before its result is
    // read.
    de.brivetor.ix.client.BResult_1197100286 obj = (de.brivetor.ix.client.BResult_1197100286)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BResult_1197100286()));
    byps.BJsonObject _field = bin.currentObject;
    obj.result = (de.brivetor.ix.client.SessionOptions)bin.readObj("result", false, null);
    return obj;
  }
}
