/*
 * Converts a DocMaskDetails to and from a JSONObject by extending JsonSerializeValueClass. Each
 * direction first hands jsObj and the object to the superclass, then handles ten fields of its
 * own, which are ints and booleans. Both methods use the same key strings in the same order, so
 * renaming a field in one means renaming it in the other.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskDetails extends JsonSerializeValueClass 
{
  /**
   * This logger is private to this class, so any logging done inside the superclass's methods goes
   * through that class's own logger.
   */
  private Log log = LogFactory.getLog(DocMaskDetails.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new DocMaskDetails();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new DocMaskDetails[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // The superclass writes its keys into jsObj first, and this class's keys are added after them.
    super.serialize(os, jsObj, obj);  
    // Struct DocMaskDetails
    DocMaskDetails o = (DocMaskDetails)obj;
    os.writeInt(jsObj, "archivingMode", o.archivingMode);
    os.writeInt(jsObj, "encryptionSet", o.encryptionSet);
    os.writeBoolean(jsObj, "fulltext", o.fulltext);
    os.writeInt(jsObj, "sortOrder", o.sortOrder);
    os.writeBoolean(jsObj, "documentMask", o.documentMask);
    os.writeBoolean(jsObj, "searchMask", o.searchMask);
    os.writeBoolean(jsObj, "folderMask", o.folderMask);
    os.writeBoolean(jsObj, "createIndexPath", o.createIndexPath);
    os.writeBoolean(jsObj, "createIndexReferencesPaths", o.createIndexReferencesPaths);
    os.writeBoolean(jsObj, "releaseDocument", o.releaseDocument);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){ log.debug("deserialize("); }

    // Superclass fields are restored before this class's own, in the same order serialize uses.
    super.deserialize(is, jsObj, obj);
    DocMaskDetails o = (DocMaskDetails)obj;
    if(log.isDebugEnabled()){ log.debug("read member archivingMode"); }
    // Values go straight into the public fields of o, with no range or consistency checks between
    // them.
    o.archivingMode = is.readInt(jsObj, "archivingMode");
    if(log.isDebugEnabled()){ log.debug("read member encryptionSet"); }
    o.encryptionSet = is.readInt(jsObj, "encryptionSet");
    if(log.isDebugEnabled()){ log.debug("read member fulltext"); }
    o.fulltext = is.readBoolean(jsObj, "fulltext");
    if(log.isDebugEnabled()){ log.debug("read member sortOrder"); }
    o.sortOrder = is.readInt(jsObj, "sortOrder");
    if(log.isDebugEnabled()){ log.debug("read member documentMask"); }
    o.documentMask = is.readBoolean(jsObj, "documentMask");
    if(log.isDebugEnabled()){ log.debug("read member searchMask"); }
    o.searchMask = is.readBoolean(jsObj, "searchMask");
    if(log.isDebugEnabled()){ log.debug("read member folderMask"); }
    o.folderMask = is.readBoolean(jsObj, "folderMask");
    if(log.isDebugEnabled()){ log.debug("read member createIndexPath"); }
    o.createIndexPath = is.readBoolean(jsObj, "createIndexPath");
    if(log.isDebugEnabled()){ log.debug("read member createIndexReferencesPaths"); }
    o.createIndexReferencesPaths = is.readBoolean(jsObj, "createIndexReferencesPaths");
    if(log.isDebugEnabled()){ log.debug("read member releaseDocument"); }
    o.releaseDocument = is.readBoolean(jsObj, "releaseDocument");

    if(log.isDebugEnabled()){ log.debug(")deserialize"); }
  }

}
