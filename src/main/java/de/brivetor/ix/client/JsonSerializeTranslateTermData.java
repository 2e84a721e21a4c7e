/*
 * Maps TranslateTermData to JSON: base-class fields go through JsonSerializeValueClass first, then
 * guid, TStamp, an int status and nine language strings lang1 to lang9, each under a key equal to
 * its field name. deserialize reads the same twelve keys in the same order into an object it is
 * handed, so adding a field means adding a matching write and read with the same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeTranslateTermData extends JsonSerializeValueClass {
    /**
     * The logger category is TranslateTermData, so enabling debug for that class shows the
     * read-member trace below.
     */
    private Log log = LogFactory.getLog(TranslateTermData.class);

    public JsonSerializeTranslateTermData() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new TranslateTermData();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // New array with null slots; a negative size throws NegativeArraySizeException.
        return new TranslateTermData[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        super.serialize(os, jsObj, obj);
        TranslateTermData o = (TranslateTermData) obj;
        os.writeString(jsObj, "guid", o.guid);
        // The key is "TStamp" with a capital T, unlike "tStamp" in the TranslateTerm serializer;
        // the read below uses the same spelling, and changing one side alone would make
        // deserialize look up a key serialize never wrote.
        os.writeString(jsObj, "TStamp", o.TStamp);
        os.writeInt(jsObj, "status", o.status);
        os.writeString(jsObj, "lang1", o.lang1);
        os.writeString(jsObj, "lang2", o.lang2);
        os.writeString(jsObj, "lang3", o.lang3);
        os.writeString(jsObj, "lang4", o.lang4);
        os.writeString(jsObj, "lang5", o.lang5);
        os.writeString(jsObj, "lang6", o.lang6);
        os.writeString(jsObj, "lang7", o.lang7);
        os.writeString(jsObj, "lang8", o.lang8);
        os.writeString(jsObj, "lang9", o.lang9);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        super.deserialize(is, jsObj, obj);
        TranslateTermData o = (TranslateTermData) obj;

        if (log.isDebugEnabled()) log.debug("read member guid");
        o.guid = is.readString(jsObj, "guid");

        if (log.isDebugEnabled()) log.debug("read member TStamp");
        o.TStamp = is.readString(jsObj, "TStamp");

        if (log.isDebugEnabled()) log.debug("read member status");
        // status is the only int among these members; the rest are strings read with readString.
        o.status = is.readInt(jsObj, "status");

        if (log.isDebugEnabled()) log.debug("read member lang1");
        o.lang1 = is.readString(jsObj, "lang1");

        if (log.isDebugEnabled()) log.debug("read member lang2");
        o.lang2 = is.readString(jsObj, "lang2");

        if (log.isDebugEnabled()) log.debug("read member lang3");
        o.lang3 = is.readString(jsObj, "lang3");

        if (log.isDebugEnabled()) log.debug("read member lang4");
        o.lang4 = is.readString(jsObj, "lang4");

        if (log.isDebugEnabled()) log.debug("read member lang5");
        o.lang5 = is.readString(jsObj, "lang5");

        if (log.isDebugEnabled()) log.debug("read member lang6");
        o.lang6 = is.readString(jsObj, "lang6");

        if (log.isDebugEnabled()) log.debug("read member lang7");
        o.lang7 = is.readString(jsObj, "lang7");

        if (log.isDebugEnabled()) log.debug("read member lang8");
        o.lang8 = is.readString(jsObj, "lang8");

        if (log.isDebugEnabled()) log.debug("read member lang9");
        o.lang9 = is.readString(jsObj, "lang9");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
