/*
 * Converts a DocInfoDM to and from one JSON object. In both directions the object is first handed
 * to the parent serializer JSerializer_175726414, and then the DocInfoDM fields are handled by key
 * name. internalWrite puts each field with the typed put call that matches it, and internalRead
 * fills the same names back with the matching getter. The two lists must stay in step: a field
 * present in only one of them is lost on a round trip.
 */
package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.DocInfoDM and JSON.
  */
public class JSerializer_673204378 extends JSerializer_175726414 {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_673204378();

  /**
   * Constructor
   */
  public JSerializer_673204378() {
    // Registers this serializer under its own type id; the public static instance above is built
    // with this constructor.
    super(673204378);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_673204378(int typeId) {
    // Lets a subclass serializer pass its own type id up through this class to the parent.
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.DocInfoDM obj = (de.brivetor.ix.client.DocInfoDM)data_;
    // The parent's fields are written first into the same buffer, so a single JSON object holds
    // both the inherited keys and the DocInfoDM keys.
    super.internalWrite(data_, bout, _bjson_);
    _bjson_.putString("createDateIso", obj.createDateIso);
    _bjson_.putString("ext", obj.ext);
    _bjson_.putString("fclip", obj.fclip);
    _bjson_.putString("guid", obj.guid);
    _bjson_.putInt("id", obj.id);
    _bjson_.putString("lastAccessIso", obj.lastAccessIso);
    _bjson_.putString("lastUpdateIso", obj.lastUpdateIso);
    _bjson_.putString("md5", obj.md5);
    _bjson_.putInt("owner", obj.owner);
    _bjson_.putInt("pathId", obj.pathId);
    _bjson_.putInt("pathId2", obj.pathId2);
    _bjson_.putInt("size", obj.size);
    _bjson_.putInt("encrSet", obj.encrSet);
    _bjson_.putString("extOrig", obj.extOrig);
    _bjson_.putInt("sizeOrig", obj.sizeOrig);
    _bjson_.putString("previewExt", obj.previewExt);
    _bjson_.putInt("previewSize", obj.previewSize);
    _bjson_.putInt("fulltextContentSize", obj.fulltextContentSize);
    _bjson_.putString("fulltextContentTStamp", obj.fulltextContentTStamp);
    // The long sizes are stored as their own keys next to the int ones (size and sizeL, sizeOrig
    // and sizeOrigL, previewSize and previewSizeL); nothing here derives one from the other.
    _bjson_.putLong("previewSizeL", obj.previewSizeL);
    _bjson_.putLong("sizeL", obj.sizeL);
    _bjson_.putLong("sizeOrigL", obj.sizeOrigL);
    _bjson_.putString("relFilePath", obj.relFilePath);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A passed-in object is filled in place, as happens when a subclass serializer calls down.
    // Otherwise a new DocInfoDM is created and reported to bin before any field is read.
    de.brivetor.ix.client.DocInfoDM obj = (de.brivetor.ix.client.DocInfoDM)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.DocInfoDM()));
    // Passes the already typed object, so the parent fills its own fields into it instead of
    // creating another.
    super.internalRead(obj, bin);
    byps.BJsonObject _field = bin.currentObject;
    obj.createDateIso = _field.getString("createDateIso");
    obj.ext = _field.getString("ext");
    obj.fclip = _field.getString("fclip");
    obj.guid = _field.getString("guid");
    obj.id = _field.getInt("id");
    obj.lastAccessIso = _field.getString("lastAccessIso");
    obj.lastUpdateIso = _field.getString("lastUpdateIso");
    obj.md5 = _field.getString("md5");
    obj.owner = _field.getInt("owner");
    obj.pathId = _field.getInt("pathId");
    obj.pathId2 = _field.getInt("pathId2");
    obj.size = _field.getInt("size");
    obj.encrSet = _field.getInt("encrSet");
    obj.extOrig = _field.getString("extOrig");
    obj.sizeOrig = _field.getInt("sizeOrig");
    obj.previewExt = _field.getString("previewExt");
    obj.previewSize = _field.getInt("previewSize");
    obj.fulltextContentSize = _field.getInt("fulltextContentSize");
    obj.fulltextContentTStamp = _field.getString("fulltextContentTStamp");
    obj.previewSizeL = _field.getLong("previewSizeL");
    obj.sizeL = _field.getLong("sizeL");
    obj.sizeOrigL = _field.getLong("sizeOrigL");
    obj.relFilePath = _field.getString("relFilePath");
    return obj;
  }
}
