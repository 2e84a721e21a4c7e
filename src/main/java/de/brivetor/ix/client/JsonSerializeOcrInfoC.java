/*
 * Describes the constant set of OcrInfoC to a JSON stream. createObject and createArray supply a
 * new OcrInfoC or a typed array. serialize writes fixed integer values under fixed key names, and
 * deserialize reads nothing back. The object passed to serialize is never looked at, so every
 * OcrInfoC instance produces identical output.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrInfoC implements JsonDataStream.Serialize
{
  /**
   * Log category is OcrInfoC, so the entry and exit debug lines of deserialize appear under that
   * class's name.
   */
  private Log log = LogFactory.getLog(OcrInfoC.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoC();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrInfoC[arrayCnt];
  };


  /**
   * Writes literal values rather than fields of obj, in three groups sharing one JSON object:
   * result formats, message languages numbered 0 to 16, and units 1 to 4. Values are unique only
   * within a group; for example TEXT and MESSAGES_LANGUAGE_ITALIAN are both 6.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    os.writeInt(jsObj, "TEXT", 6);

    os.writeInt(jsObj, "CHAR_AND_RECT", 9);

    os.writeInt(jsObj, "CHAR_AND_RECT_EX", 12);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_ENGLISH", 0);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_RUSSIAN", 1);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_GERMAN", 2);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_FRENCH", 3);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_UKRAINIAN", 4);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_SPANISH", 5);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_ITALIAN", 6);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_DUTCHSTANDARD", 7);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_PORTUGUESE", 8);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_SLOVAK", 9);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_POLISH", 10);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_CZECH", 11);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_HUNGARIAN", 12);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_LITHUANIAN", 13);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_LATVIAN", 14);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_ESTONIAN", 15);

    os.writeInt(jsObj, "MESSAGES_LANGUAGE_BULGARIAN", 16);

    os.writeInt(jsObj, "UNIT_POINT", 1);

    os.writeInt(jsObj, "UNIT_MILLIMETER", 2);

    os.writeInt(jsObj, "UNIT_INCH", 3);

    os.writeInt(jsObj, "UNIT_PER_THOUSAND", 4);
  }

  /**
   * Leaves obj untouched because the constants live in code, not in the JSON; only the debug trace
   * is emitted.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");

    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
