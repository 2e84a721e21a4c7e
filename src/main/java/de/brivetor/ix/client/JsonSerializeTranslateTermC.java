/*
 * Writes TranslateTermC to JSON as two fixed entries, a literal string and the static
 * TASKIDS_FOR_SYSTEM_LANGUAGES array, plus the instance counter lnTermLang; deserialize restores
 * only lnTermLang, since the other two do not come from the instance.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeTranslateTermC implements JsonDataStream.Serialize {
    private Log log = LogFactory.getLog(TranslateTermC.class);

    public JsonSerializeTranslateTermC() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new TranslateTermC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // Slots start null; a negative size throws NegativeArraySizeException.
        return new TranslateTermC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        TranslateTermC o = (TranslateTermC) obj;
        // The value is the literal "SYSTEM_LANGUAGES", not a field of o, so every output carries
        // the same string.
        os.writeString(jsObj, "GUID_SYSTEM_LANGUAGES", "SYSTEM_LANGUAGES");
        os.writeArrayString(jsObj, "TASKIDS_FOR_SYSTEM_LANGUAGES", TranslateTermC.TASKIDS_FOR_SYSTEM_LANGUAGES);
        os.writeInt(jsObj, "lnTermLang", o.lnTermLang);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        TranslateTermC o = (TranslateTermC) obj;

        if (log.isDebugEnabled()) log.debug("read member lnTermLang");
        o.lnTermLang = is.readInt(jsObj, "lnTermLang");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
