package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.ThesaurusC and JSON.
  */
public class JSerializer_670698541 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_670698541();

  /**
   * Constructor
   */
  public JSerializer_670698541() {
    super(670698541);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_670698541(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.ThesaurusC obj = (de.brivetor.ix.client.ThesaurusC)data_;
    _bjson_.putInt("lnCompare", obj.lnCompare);
    _bjson_.putInt("lnData", obj.lnData);
    // The mb* entries are constants, not fields of obj; they are written on every call and never
    // read back by internalRead.
    _bjson_.putLong("mbAllMembers", 31L);
    _bjson_.putLong("mbCompare", 8L);
    _bjson_.putLong("mbData", 4L);
    _bjson_.putLong("mbGroupId", 1L);
    _bjson_.putLong("mbListId", 16L);
    _bjson_.putLong("mbPrio", 2L);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A caller-supplied instance is reused; otherwise the new object is registered with bin before
    // its fields are filled.
    de.brivetor.ix.client.ThesaurusC obj = (de.brivetor.ix.client.ThesaurusC)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.ThesaurusC()));
    byps.BJsonObject _field = bin.currentObject;
    // Only lnCompare and lnData are restored from JSON.
    obj.lnCompare = _field.getInt("lnCompare");
    obj.lnData = _field.getInt("lnData");
    return obj;
  }
}
