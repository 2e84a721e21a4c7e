/*
 * Converts a DocMaskLineDataC to and from a JSONObject and serves as the base for the DocMaskLineC
 * serializer. serialize writes thirteen single-bit mask constants under mb keys, six ln length
 * fields taken from the object, and a final mask covering all bits. deserialize reads only the six
 * ln fields back, since the masks are literals. Subclasses call both methods first and then add
 * their own keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskLineDataC implements JsonDataStream.Serialize
{
  /**
   * The logger is named after DocMaskLineDataC. A subclass keeps its own separate private logger.
   */
  private Log log = LogFactory.getLog(DocMaskLineDataC.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new DocMaskLineDataC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    // A typed DocMaskLineDataC[] is returned so the result can be cast to the element type.
    return new DocMaskLineDataC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // Struct DocMaskLineDataC
    DocMaskLineDataC o = (DocMaskLineDataC)obj;
    // The masks double from 1 to 4096, giving one distinct bit to each of the thirteen members.
    os.writeBitset(jsObj, "mbMaskId", 1);
    os.writeBitset(jsObj, "mbId", 2);
    os.writeBitset(jsObj, "mbRawType", 4);
    os.writeBitset(jsObj, "mbName", 8);
    // Only members that have a length get an ln key, which is why there are six ln values for
    // thirteen masks.
    os.writeInt(jsObj, "lnName", o.lnName);
    os.writeBitset(jsObj, "mbKey", 16);
    os.writeInt(jsObj, "lnKey", o.lnKey);
    os.writeBitset(jsObj, "mbMin", 32);
    os.writeBitset(jsObj, "mbMax", 64);
    os.writeBitset(jsObj, "mbLKey", 128);
    os.writeBitset(jsObj, "mbRawFlags", 256);
    os.writeBitset(jsObj, "mbComment", 512);
    os.writeInt(jsObj, "lnComment", o.lnComment);
    os.writeBitset(jsObj, "mbExternalData", 1024);
    os.writeInt(jsObj, "lnExternalData", o.lnExternalData);
    os.writeBitset(jsObj, "mbInternalAcl", 2048);
    os.writeInt(jsObj, "lnInternalAcl", o.lnInternalAcl);
    os.writeBitset(jsObj, "mbDefaultValue", 4096);
    os.writeInt(jsObj, "lnDefaultValue", o.lnDefaultValue);
    // 8191 is 2^13 - 1, the OR of all thirteen masks above (1 + 2 + ... + 4096). Adding a member
    // means taking bit 8192 and raising this total.
    os.writeBitset(jsObj, "mbAllMembers", 8191);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){ log.debug("deserialize("); }

    DocMaskLineDataC o = (DocMaskLineDataC)obj;
    if(log.isDebugEnabled()){ log.debug("read member lnName"); }
    // The six reads match the six writeInt calls by key. A subclass relies on these fields being
    // set before it reads its own.
    o.lnName = is.readInt(jsObj, "lnName");
    if(log.isDebugEnabled()){ log.debug("read member lnKey"); }
    o.lnKey = is.readInt(jsObj, "lnKey");
    if(log.isDebugEnabled()){ log.debug("read member lnComment"); }
    o.lnComment = is.readInt(jsObj, "lnComment");
    if(log.isDebugEnabled()){ log.debug("read member lnExternalData"); }
    o.lnExternalData = is.readInt(jsObj, "lnExternalData");
    if(log.isDebugEnabled()){ log.debug("read member lnInternalAcl"); }
    o.lnInternalAcl = is.readInt(jsObj, "lnInternalAcl");
    if(log.isDebugEnabled()){ log.debug("read member lnDefaultValue"); }
    o.lnDefaultValue = is.readInt(jsObj, "lnDefaultValue");
    
    if(log.isDebugEnabled()){ log.debug(")deserialize"); }
    
  }
}
