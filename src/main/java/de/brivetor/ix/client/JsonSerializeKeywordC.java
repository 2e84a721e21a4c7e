/*
 * Writes the fixed string, bitset and integer values of KeywordC into a JSON object together with
 * three per-instance ints, and reads only those three ints back. It implements
 * JsonDataStream.Serialize directly, so no base-class fields are involved. The constants are
 * literals inside serialize; only lnRootId, lnId and lnText come from obj.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeywordC
   implements JsonDataStream.Serialize
{
   private Log log = LogFactory.getLog(KeywordC.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeywordC();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeywordC[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      KeywordC o = (KeywordC)obj;
      // Each identifier and placeholder is written as a literal string under its key, whatever obj
      // holds.
      os.writeString(jsObj, "KWID_STANDARD_LIST", "ELOSTDSWL");
      os.writeString(jsObj, "KWID_VERSION", "ELOSTDVER");
      os.writeString(jsObj, "KWID_VERSION_COMMENT", "ELOSTDCOM");
      os.writeString(jsObj, "KWID_WORKFLOW", "ELOSTDWFW");
      os.writeString(jsObj, "KWID_USER_LIST", "USERLIST");
      os.writeString(jsObj, "PLACEHOLDER_DATE", "%%D%");
      os.writeString(jsObj, "PLACEHOLDER_YEAR", "%%Y%");
      os.writeString(jsObj, "PLACEHOLDER_MONTH", "%%M%");
      os.writeString(jsObj, "PLACEHOLDER_DAY", "%%T%");
      os.writeString(jsObj, "PLACEHOLDER_USER_NAME", "%%E%");
      os.writeString(jsObj, "PLACEHOLDER_COUNTER_BEGIN", "%%C%");
      os.writeString(jsObj, "PLACEHOLDER_COUNTER_END", "%");
      // mbRawText and mbPreCookedText go through writeBitset as the longs 2 and 4, which are bits
      // 1 and 2, so they do not overlap: 2|4 = 6.
      os.writeBitset(jsObj, "mbRawText", 2L);
      os.writeBitset(jsObj, "mbPreCookedText", 4L);
      // mbEdit and mbView are read from static fields of KeywordC, not from o, so every instance
      // writes the same values.
      os.writeObject(jsObj, "mbEdit", KeywordC.mbEdit);
      os.writeObject(jsObj, "mbView", KeywordC.mbView);
      // MAX_CHILDREN and MAX_TREE_DEPTH are written as fixed ints; nothing in this class checks
      // any keyword against them.
      os.writeInt(jsObj, "MAX_CHILDREN", 676);
      os.writeInt(jsObj, "MAX_TREE_DEPTH", 15);
      // Only these three members depend on o, and only they are read back in deserialize.
      os.writeInt(jsObj, "lnRootId", o.lnRootId);
      os.writeInt(jsObj, "lnId", o.lnId);
      os.writeInt(jsObj, "lnText", o.lnText);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      // Each ln member is assigned as soon as its key is read, so a failed read leaves the later
      // ones at their earlier values.
      KeywordC o = (KeywordC)obj;

      if(log.isDebugEnabled()) log.debug("read member lnRootId");
      o.lnRootId = is.readInt(jsObj, "lnRootId");

      if(log.isDebugEnabled()) log.debug("read member lnId");
      o.lnId = is.readInt(jsObj, "lnId");

      if(log.isDebugEnabled()) log.debug("read member lnText");
      o.lnText = is.readInt(jsObj, "lnText");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
