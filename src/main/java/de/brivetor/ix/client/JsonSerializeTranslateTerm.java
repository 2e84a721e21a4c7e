/*
 * Converts TranslateTerm objects to and from JSON, letting JsonSerializeValueClass handle its
 * fields first and then handling the five TranslateTerm fields under keys equal to their names.
 * serialize and deserialize visit the same keys in the same order, so base and subclass entries
 * share one JSONObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeTranslateTerm extends JsonSerializeValueClass {
    private Log log = LogFactory.getLog(TranslateTerm.class);

    public JsonSerializeTranslateTerm() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        // Returns an empty instance; deserialize fills an object it is given and never creates one
        // itself.
        return new TranslateTerm();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new TranslateTerm[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        super.serialize(os, jsObj, obj);
        // The cast throws ClassCastException when obj is not a TranslateTerm, and by then
        // super.serialize has already written to jsObj.
        TranslateTerm o = (TranslateTerm) obj;
        os.writeString(jsObj, "guid", o.guid);
        os.writeBoolean(jsObj, "deleted", o.deleted);
        os.writeString(jsObj, "tStamp", o.tStamp);
        os.writeArrayString(jsObj, "termLangs", o.termLangs);
        os.writeArrayString(jsObj, "langs", o.langs);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        // Base-class members are read before the cast, so a wrong obj type fails only after
        // super.deserialize has run.
        super.deserialize(is, jsObj, obj);
        TranslateTerm o = (TranslateTerm) obj;

        if (log.isDebugEnabled()) log.debug("read member guid");
        o.guid = is.readString(jsObj, "guid");

        if (log.isDebugEnabled()) log.debug("read member deleted");
        o.deleted = is.readBoolean(jsObj, "deleted");

        if (log.isDebugEnabled()) log.debug("read member tStamp");
        o.tStamp = is.readString(jsObj, "tStamp");

        if (log.isDebugEnabled()) log.debug("read member termLangs");
        o.termLangs = is.readArrayString(jsObj, "termLangs");

        if (log.isDebugEnabled()) log.debug("read member langs");
        o.langs = is.readArrayString(jsObj, "langs");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
