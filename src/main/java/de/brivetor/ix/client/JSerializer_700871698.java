package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.FindByRegisteredFunction and JSON.
  */
public class JSerializer_700871698 extends JSerializer_175726414 {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_700871698();

  /**
   * Constructor
   */
  public JSerializer_700871698() {
    super(700871698);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_700871698(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.FindByRegisteredFunction obj = (de.brivetor.ix.client.FindByRegisteredFunction)data_;
    // Base fields first, then functionName and args; internalRead follows the same order.
    super.internalWrite(data_, bout, _bjson_);
    _bjson_.putString("functionName", obj.functionName);
    bout.writeObj("args", obj.args, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // data_ is filled in place when given; otherwise a new object is registered with bin before
    // the superclass fields are read.
    de.brivetor.ix.client.FindByRegisteredFunction obj = (de.brivetor.ix.client.FindByRegisteredFunction)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.FindByRegisteredFunction()));
    super.internalRead(obj, bin);
    byps.BJsonObject _field = bin.currentObject;
    obj.functionName = _field.getString("functionName");
    // args is read as de.brivetor.ix.client.Any with the serializer resolved by bin, so its content
    // type is not fixed here.
    obj.args = (de.brivetor.ix.client.Any)bin.readObj("args", false, null);
    return obj;
  }
}
