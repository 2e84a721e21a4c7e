/*
 * Extends JsonSerializeDocMaskLineDataC to handle DocMaskLineC. The superclass first writes its
 * line data masks and lengths. This class then adds three more masks, its lnAcl length, and a
 * block of named int and string constants. deserialize restores the superclass fields and then
 * only lnAcl, because every other value written here is a literal that the object does not store.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskLineC extends JsonSerializeDocMaskLineDataC
{
  /**
   * This log field is private, so debug calls made while super.deserialize runs go to the
   * superclass's own logger.
   */
  private Log log = LogFactory.getLog(DocMaskLineC.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new DocMaskLineC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new DocMaskLineC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // The superclass keys, including mbAllMembers, land in jsObj before the keys below.
    super.serialize(os, jsObj, obj);
    
    // Struct DocMaskLineC
    DocMaskLineC o = (DocMaskLineC)obj;
    // mbType, mbFlags and mbAcl reuse the values 4, 256 and 2048. The superclass writes these same
    // values for mbRawType, mbRawFlags and mbInternalAcl.
    os.writeBitset(jsObj, "mbType", 4);
    os.writeBitset(jsObj, "mbFlags", 256);
    os.writeBitset(jsObj, "mbAcl", 2048);
    os.writeInt(jsObj, "lnAcl", o.lnAcl);
    
    // _TYPE_TYPE_ID and DEFAULT both equal TYPE_TEXT at 3000. The TYPE_ codes rise by one from
    // 3000 to 3012, which gives thirteen distinct codes.
    os.writeInt(jsObj, "_TYPE_TYPE_ID", 3000);
    os.writeInt(jsObj, "TYPE_TEXT", 3000);
    os.writeInt(jsObj, "TYPE_DATE", 3001);
    os.writeInt(jsObj, "TYPE_NUMBER", 3002);
    os.writeInt(jsObj, "TYPE_AZ", 3003);
    os.writeInt(jsObj, "TYPE_ISO_DATE", 3004);
    os.writeInt(jsObj, "TYPE_LIST", 3005);
    os.writeInt(jsObj, "TYPE_USER", 3006);
    os.writeInt(jsObj, "TYPE_THES", 3007);
    os.writeInt(jsObj, "TYPE_NUMBER_F0", 3008);
    os.writeInt(jsObj, "TYPE_NUMBER_F1", 3009);
    os.writeInt(jsObj, "TYPE_NUMBER_F2", 3010);
    os.writeInt(jsObj, "TYPE_NUMBER_F4", 3011);
    os.writeInt(jsObj, "TYPE_NUMBER_F6", 3012);
    os.writeInt(jsObj, "DEFAULT", 3000);
    // ID_LINK, ID_FILENAME and DOCKEY_VSL are 50, 51 and 52. They sit above MAX_ID_DOCMASK_LINE at
    // 49 and below MAX_ID_VALUE_ARRAY at 59.
    os.writeInt(jsObj, "ID_LINK", 50);
    os.writeString(jsObj, "NAME_LINK", "ELO_XLINK");
    os.writeInt(jsObj, "ID_FILENAME", 51);
    os.writeString(jsObj, "NAME_FILENAME", "ELO_FNAME");
    os.writeInt(jsObj, "DOCKEY_VSL", 52);
    os.writeString(jsObj, "DOCNAME_VSL", "ELO_VSL");
    os.writeInt(jsObj, "MAX_ID_DOCMASK_LINE", 49);
    os.writeInt(jsObj, "MAX_ID_VALUE_ARRAY", 59);
    os.writeInt(jsObj, "MIN_ID_HIDDEN_VALUE", 1000);
    os.writeInt(jsObj, "MAX_ID_HIDDEN_VALUE", 100000);
    // mbAclItems takes 2048, like mbAcl. The eleven masks after it all take 256, so none of them
    // has a bit of its own.
    os.writeBitset(jsObj, "mbAclItems", 2048);
    os.writeBitset(jsObj, "mbHidden", 256);
    os.writeBitset(jsObj, "mbNextTab", 256);
    os.writeBitset(jsObj, "mbOnlyBuzzwords", 256);
    os.writeBitset(jsObj, "mbPostfixAsterix", 256);
    os.writeBitset(jsObj, "mbPrefixAsterix", 256);
    os.writeBitset(jsObj, "mbReadOnly", 256);
    os.writeBitset(jsObj, "mbTabOrder", 256);
    os.writeBitset(jsObj, "mbTranslate", 256);
    os.writeBitset(jsObj, "mbImportant", 256);
    os.writeBitset(jsObj, "mbVersion", 256);

  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){ log.debug("deserialize("); }

    super.deserialize(is, jsObj, obj);
    DocMaskLineC o = (DocMaskLineC)obj;    
    if(log.isDebugEnabled()){ log.debug("read member lnAcl"); }
    // lnAcl is the only member read here. It pairs with the single writeInt of lnAcl in serialize.
    o.lnAcl = is.readInt(jsObj, "lnAcl");
    
    if(log.isDebugEnabled()){ log.debug(")deserialize"); }
  }

}
