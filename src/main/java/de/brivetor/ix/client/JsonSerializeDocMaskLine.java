/*
 * Converts a DocMaskLine to and from a JSONObject on top of JsonSerializeValueClass. serialize
 * first lets the superclass write its part, then writes thirty fields: strings, ints, booleans and
 * one array of AclItem objects. deserialize follows the same pattern, calling the superclass first
 * and then reading every one of the thirty keys back into the matching field. Adding a field means
 * adding a write and a read with the same key string, or the value is silently lost on the trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskLine extends JsonSerializeValueClass 
{
  /**
   * This logger is named after DocMaskLine and is private, so superclass logging does not pass
   * through it.
   */
  private Log log = LogFactory.getLog(DocMaskLine.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    // This returns a blank line object, which deserialize then fills in place.
    return new DocMaskLine();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    // The typed DocMaskLine[] lets the stream hand back arrays that callers can cast without a
    // ClassCastException.
    return new DocMaskLine[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // Superclass keys are written before this class's keys, matching the order used in
    // deserialize.
    super.serialize(os, jsObj, obj);
      
    // Struct DocMaskLine
    DocMaskLine o = (DocMaskLine)obj;
    os.writeString(jsObj, "comment", o.comment);
    os.writeInt(jsObj, "id", o.id);
    os.writeString(jsObj, "key", o.key);
    os.writeInt(jsObj, "maskId", o.maskId);
    // max is written before min and read back in that same order. Nothing here checks that min
    // does not exceed max.
    os.writeInt(jsObj, "max", o.max);
    os.writeInt(jsObj, "min", o.min);
    os.writeString(jsObj, "name", o.name);
    // aclItems is the only array member. Writing it needs no element type, but reading it back
    // needs the class name passed explicitly.
    os.writeArrayObject(jsObj, "aclItems", o.aclItems);
    os.writeBoolean(jsObj, "canEdit", o.canEdit);
    // editCol, editRow, editWidth, labelCol and labelRow are plain ints, copied with no bounds
    // check.
    os.writeInt(jsObj, "editCol", o.editCol);
    os.writeInt(jsObj, "editRow", o.editRow);
    os.writeInt(jsObj, "editWidth", o.editWidth);
    os.writeBoolean(jsObj, "hidden", o.hidden);
    os.writeInt(jsObj, "labelCol", o.labelCol);
    os.writeInt(jsObj, "labelRow", o.labelRow);
    os.writeBoolean(jsObj, "nextTab", o.nextTab);
    // The run of booleans here is written one key each, not packed into a bit set, unlike the mask
    // keys used by the C serializers.
    os.writeBoolean(jsObj, "onlyBuzzwords", o.onlyBuzzwords);
    os.writeBoolean(jsObj, "postfixAsterix", o.postfixAsterix);
    os.writeBoolean(jsObj, "prefixAsterix", o.prefixAsterix);
    os.writeBoolean(jsObj, "readOnly", o.readOnly);
    os.writeInt(jsObj, "tabOrder", o.tabOrder);
    os.writeInt(jsObj, "type", o.type);
    os.writeString(jsObj, "externalData", o.externalData);
    os.writeBoolean(jsObj, "important", o.important);
    os.writeBoolean(jsObj, "version", o.version);
    os.writeBoolean(jsObj, "translate", o.translate);
    os.writeString(jsObj, "acl", o.acl);
    // access is an int, separate from the acl string and from the aclItems array. All three are
    // written independently.
    os.writeInt(jsObj, "access", o.access);
    os.writeBoolean(jsObj, "disableWordWheel", o.disableWordWheel);
    os.writeString(jsObj, "defaultValue", o.defaultValue);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){ log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    DocMaskLine o = (DocMaskLine)obj;
    if(log.isDebugEnabled()){ log.debug("read member comment"); }
    o.comment = is.readString(jsObj, "comment");
    if(log.isDebugEnabled()){ log.debug("read member id"); }
    o.id = is.readInt(jsObj, "id");
    if(log.isDebugEnabled()){ log.debug("read member key"); }
    o.key = is.readString(jsObj, "key");
    if(log.isDebugEnabled()){ log.debug("read member maskId"); }
    o.maskId = is.readInt(jsObj, "maskId");
    if(log.isDebugEnabled()){ log.debug("read member max"); }
    o.max = is.readInt(jsObj, "max");
    if(log.isDebugEnabled()){ log.debug("read member min"); }
    o.min = is.readInt(jsObj, "min");
    if(log.isDebugEnabled()){ log.debug("read member name"); }
    o.name = is.readString(jsObj, "name");
    if(log.isDebugEnabled()){ log.debug("read member aclItems"); }
    // readArrayObject gets the element class as a fully qualified name and returns a general
    // object. The cast works only when that object is actually an AclItem array; otherwise it
    // throws ClassCastException here.
    o.aclItems = (de.brivetor.ix.client.AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
    if(log.isDebugEnabled()){ log.debug("read member canEdit"); }
    // The order of reads below matches the order of writes, which makes it easier to check that
    // each key appears in both lists.
    o.canEdit = is.readBoolean(jsObj, "canEdit");
    if(log.isDebugEnabled()){ log.debug("read member editCol"); }
    o.editCol = is.readInt(jsObj, "editCol");
    if(log.isDebugEnabled()){ log.debug("read member editRow"); }
    o.editRow = is.readInt(jsObj, "editRow");
    if(log.isDebugEnabled()){ log.debug("read member editWidth"); }
    o.editWidth = is.readInt(jsObj, "editWidth");
    if(log.isDebugEnabled()){ log.debug("read member hidden"); }
    o.hidden = is.readBoolean(jsObj, "hidden");
    if(log.isDebugEnabled()){ log.debug("read member labelCol"); }
    o.labelCol = is.readInt(jsObj, "labelCol");
    if(log.isDebugEnabled()){ log.debug("read member labelRow"); }
    o.labelRow = is.readInt(jsObj, "labelRow");
    if(log.isDebugEnabled()){ log.debug("read member nextTab"); }
    o.nextTab = is.readBoolean(jsObj, "nextTab");
    if(log.isDebugEnabled()){ log.debug("read member onlyBuzzwords"); }
    o.onlyBuzzwords = is.readBoolean(jsObj, "onlyBuzzwords");
    if(log.isDebugEnabled()){ log.debug("read member postfixAsterix"); }
    o.postfixAsterix = is.readBoolean(jsObj, "postfixAsterix");
    if(log.isDebugEnabled()){ log.debug("read member prefixAsterix"); }
    o.prefixAsterix = is.readBoolean(jsObj, "prefixAsterix");
    if(log.isDebugEnabled()){ log.debug("read member readOnly"); }
    o.readOnly = is.readBoolean(jsObj, "readOnly");
    if(log.isDebugEnabled()){ log.debug("read member tabOrder"); }
    o.tabOrder = is.readInt(jsObj, "tabOrder");
    if(log.isDebugEnabled()){ log.debug("read member type"); }
    o.type = is.readInt(jsObj, "type");
    if(log.isDebugEnabled()){ log.debug("read member externalData"); }
    o.externalData = is.readString(jsObj, "externalData");
    if(log.isDebugEnabled()){ log.debug("read member important"); }
    o.important = is.readBoolean(jsObj, "important");
    if(log.isDebugEnabled()){ log.debug("read member version"); }
    o.version = is.readBoolean(jsObj, "version");
    if(log.isDebugEnabled()){ log.debug("read member translate"); }
    o.translate = is.readBoolean(jsObj, "translate");
    if(log.isDebugEnabled()){ log.debug("read member acl"); }
    o.acl = is.readString(jsObj, "acl");
    if(log.isDebugEnabled()){ log.debug("read member access"); }
    o.access = is.readInt(jsObj, "access");
    if(log.isDebugEnabled()){ log.debug("read member disableWordWheel"); }
    o.disableWordWheel = is.readBoolean(jsObj, "disableWordWheel");
    if(log.isDebugEnabled()){ log.debug("read member defaultValue"); }
    // defaultValue is the last key. Nothing checks that every key in jsObj was used, so an unread
    // key is simply ignored.
    o.defaultValue = is.readString(jsObj, "defaultValue");
    if(log.isDebugEnabled()){ log.debug(")deserialize"); }
  }

}
