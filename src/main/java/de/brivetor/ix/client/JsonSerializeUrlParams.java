/*
 * Maps UrlParams to JSON, writing base-class fields through JsonSerializeValueClass before length,
 * offset and highlightTerms, and reading them back in the same sequence into a supplied object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeUrlParams extends JsonSerializeValueClass {
    private Log log = LogFactory.getLog(UrlParams.class);

    public JsonSerializeUrlParams() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new UrlParams();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // Slots start null; a negative size throws NegativeArraySizeException.
        return new UrlParams[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        super.serialize(os, jsObj, obj);
        // The cast comes after super.serialize, so a non-UrlParams obj throws ClassCastException
        // only once base fields are in jsObj.
        UrlParams o = (UrlParams) obj;
        // length and offset are written as longs, and the read side uses readLong for the same two
        // keys, so both sides must change together if the type changes.
        os.writeLong(jsObj, "length", o.length);
        os.writeLong(jsObj, "offset", o.offset);
        os.writeString(jsObj, "highlightTerms", o.highlightTerms);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        super.deserialize(is, jsObj, obj);
        UrlParams o = (UrlParams) obj;

        if (log.isDebugEnabled()) log.debug("read member length");
        o.length = is.readLong(jsObj, "length");

        if (log.isDebugEnabled()) log.debug("read member offset");
        o.offset = is.readLong(jsObj, "offset");

        if (log.isDebugEnabled()) log.debug("read member highlightTerms");
        o.highlightTerms = is.readString(jsObj, "highlightTerms");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
