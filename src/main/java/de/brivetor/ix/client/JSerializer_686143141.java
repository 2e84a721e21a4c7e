package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.FileDataZ and JSON.
  */
public class JSerializer_686143141 extends JSerializer_175726414 {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_686143141();

  /**
   * Constructor
   */
  public JSerializer_686143141() {
    super(686143141);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_686143141(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.FileDataZ obj = (de.brivetor.ix.client.FileDataZ)data_;
    // Base fields are written first; bset is the only field this subclass adds.
    super.internalWrite(data_, bout, _bjson_);
    _bjson_.putLong("bset", obj.bset);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // data_ is filled in place when given; otherwise a new FileDataZ is registered with bin.
    de.brivetor.ix.client.FileDataZ obj = (de.brivetor.ix.client.FileDataZ)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.FileDataZ()));
    // The superclass fields are read into the same obj before bset.
    super.internalRead(obj, bin);
    byps.BJsonObject _field = bin.currentObject;
    obj.bset = _field.getLong("bset");
    return obj;
  }
}
