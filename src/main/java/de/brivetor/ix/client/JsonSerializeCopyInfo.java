/*
 * Converts a CopyInfo to and from a JSONObject. After the base-class members, serialize writes ten
 * members: two ints, two strings and six booleans. deserialize reads them back under the same keys
 * and in the same order. Because reading goes by key name, renaming a key on only one side leaves
 * that member unrestored after a round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCopyInfo extends JsonSerializeValueClass {
  
  /**
   * The logger is keyed to CopyInfo, so these debug lines appear under the data class's logging
   * category.
   */
  private Log log = LogFactory.getLog(CopyInfo.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CopyInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // The array comes back with every element null, and the stream fills the elements separately.
    return new CopyInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Base members go first, and deserialize reads them first too, so both sides see the same
    // JSONObject layout.
    super.serialize(os, jsObj, obj);
    CopyInfo o = (CopyInfo) obj;
    os.writeInt(jsObj, "depth", o.depth);
    os.writeInt(jsObj, "manSortIdx", o.manSortIdx);
    os.writeString(jsObj, "name", o.name);
    // The five ACL adjustment flags are stored as separate booleans, one key each, rather than
    // packed into one number.
    os.writeBoolean(jsObj, "adjustAclDifference", o.adjustAclDifference);
    os.writeBoolean(jsObj, "adjustAclOverwrite", o.adjustAclOverwrite);
    os.writeBoolean(jsObj, "adjustAclIgnoreFolders", o.adjustAclIgnoreFolders);
    os.writeBoolean(jsObj, "adjustAclIgnoreDocuments", o.adjustAclIgnoreDocuments);
    os.writeBoolean(jsObj, "adjustAclInBackground", o.adjustAclInBackground);
    os.writeBoolean(jsObj, "checkRecursion", o.checkRecursion);
    os.writeString(jsObj, "oldParentId", o.oldParentId);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    // The base class restores its members before the cast, so an obj of the wrong type fails only
    // after those members are already set.
    super.deserialize(is, jsObj, obj);
    CopyInfo o = (CopyInfo) obj;
    if (log.isDebugEnabled()) { log.debug("read member depth"); }
    // Each member is logged before it is read, so the last debug line before an exception names
    // the key that caused it.
    o.depth = is.readInt(jsObj, "depth");
    if (log.isDebugEnabled()) { log.debug("read member manSortIdx"); }
    o.manSortIdx = is.readInt(jsObj, "manSortIdx");
    if (log.isDebugEnabled()) { log.debug("read member name"); }
    o.name = is.readString(jsObj, "name");
    if (log.isDebugEnabled()) { log.debug("read member adjustAclDifference"); }
    o.adjustAclDifference = is.readBoolean(jsObj, "adjustAclDifference");
    if (log.isDebugEnabled()) { log.debug("read member adjustAclOverwrite"); }
    o.adjustAclOverwrite = is.readBoolean(jsObj, "adjustAclOverwrite");
    if (log.isDebugEnabled()) { log.debug("read member adjustAclIgnoreFolders"); }
    o.adjustAclIgnoreFolders = is.readBoolean(jsObj, "adjustAclIgnoreFolders");
    if (log.isDebugEnabled()) { log.debug("read member adjustAclIgnoreDocuments"); }
    o.adjustAclIgnoreDocuments = is.readBoolean(jsObj, "adjustAclIgnoreDocuments");
    if (log.isDebugEnabled()) { log.debug("read member adjustAclInBackground"); }
    o.adjustAclInBackground = is.readBoolean(jsObj, "adjustAclInBackground");
    if (log.isDebugEnabled()) { log.debug("read member checkRecursion"); }
    o.checkRecursion = is.readBoolean(jsObj, "checkRecursion");
    if (log.isDebugEnabled()) { log.debug("read member oldParentId"); }
    // oldParentId is a string here, while CopyOptions carries its parent id as an int.
    o.oldParentId = is.readString(jsObj, "oldParentId");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
