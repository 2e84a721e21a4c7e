/*
 * Converts OcrInfoRecognizeFile to and from JSON on top of the parent serializer
 * JSerializer_175726414, which handles the inherited fields first in both directions. Scalar
 * settings such as accuracy, page number and the two timeouts go straight into the JSON buffer.
 * The image data and the three arrays are written as nested values. Each array is tied to a set
 * serializer, and each read names the same serializer as its write: recognizeLangs to
 * JSerializer_1888107655, recognizeRects to JSerializer_610838867 and pageNumbers to
 * JSerializer_100361105.
 */
package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.OcrInfoRecognizeFile and JSON.
  */
public class JSerializer_701419851 extends JSerializer_175726414 {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_701419851();

  /**
   * Constructor
   */
  public JSerializer_701419851() {
    // Registers this serializer under its own type id.
    super(701419851);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_701419851(int typeId) {
    // Lets a subclass pass its own type id to the parent.
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.OcrInfoRecognizeFile obj = (de.brivetor.ix.client.OcrInfoRecognizeFile)data_;
    // The parent's fields go first into the same JSON object.
    super.internalWrite(data_, bout, _bjson_);
    _bjson_.putInt("accuracy", obj.accuracy);
    _bjson_.putInt("minCharConfidence", obj.minCharConfidence);
    _bjson_.putString("objId", obj.objId);
    _bjson_.putInt("outputFormat", obj.outputFormat);
    _bjson_.putInt("pageNo", obj.pageNo);
    _bjson_.putInt("rectUnit", obj.rectUnit);
    _bjson_.putInt("replaceChar", obj.replaceChar);
    // The one boolean of this type; it is put with putBoolean and read back with getBoolean.
    _bjson_.putBoolean("singleColumnMode", obj.singleColumnMode);
    _bjson_.putInt("timeoutSeconds", obj.timeoutSeconds);
    _bjson_.putInt("pageTimeout", obj.pageTimeout);
    bout.writeObj("imageData", obj.imageData, false, null);
    // Only recognizeLangs passes true as the third argument, both here and in internalRead, and
    // the two calls must agree.
    bout.writeObj("recognizeLangs", obj.recognizeLangs, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
    bout.writeObj("recognizeRects", obj.recognizeRects, false, de.brivetor.ix.client.JSerializer_610838867.instance);
    // pageNumbers is an int array, kept apart from the single int pageNo above.
    bout.writeObj("pageNumbers", obj.pageNumbers, false, de.brivetor.ix.client.JSerializer_100361105.instance);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    de.brivetor.ix.client.OcrInfoRecognizeFile obj = (de.brivetor.ix.client.OcrInfoRecognizeFile)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.OcrInfoRecognizeFile()));
    // Given the typed object, the parent fills its own fields into it before the fields below are
    // read.
    super.internalRead(obj, bin);
    byps.BJsonObject _field = bin.currentObject;
    obj.accuracy = _field.getInt("accuracy");
    obj.minCharConfidence = _field.getInt("minCharConfidence");
    obj.objId = _field.getString("objId");
    obj.outputFormat = _field.getInt("outputFormat");
    obj.pageNo = _field.getInt("pageNo");
    obj.rectUnit = _field.getInt("rectUnit");
    obj.replaceChar = _field.getInt("replaceChar");
    obj.singleColumnMode = _field.getBoolean("singleColumnMode");
    obj.timeoutSeconds = _field.getInt("timeoutSeconds");
    obj.pageTimeout = _field.getInt("pageTimeout");
    // imageData gets no explicit serializer, unlike the three arrays that follow.
    obj.imageData = (de.brivetor.ix.client.FileData)bin.readObj("imageData", false, null);
    obj.recognizeLangs = (java.lang.String[])bin.readObj("recognizeLangs", true, de.brivetor.ix.client.JSerializer_1888107655.instance);
    obj.recognizeRects = (de.brivetor.ix.client.OcrRect[])bin.readObj("recognizeRects", false, de.brivetor.ix.client.JSerializer_610838867.instance);
    obj.pageNumbers = (int[])bin.readObj("pageNumbers", false, de.brivetor.ix.client.JSerializer_100361105.instance);
    return obj;
  }
}
