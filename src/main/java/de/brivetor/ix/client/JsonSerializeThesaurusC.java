/*
 * Maps ThesaurusC objects to and from a JSONObject through JsonDataStream's Output and Input.
 * serialize writes one bit-flag key per member plus the two ln counters, while deserialize reads
 * back only the two ln counters into the object it is handed.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeThesaurusC implements JsonDataStream.Serialize {
    /**
     * The logger is named after ThesaurusC rather than this serializer, so the debug trace here
     * follows that class's log level.
     */
    private Log log = LogFactory.getLog(ThesaurusC.class);

    public JsonSerializeThesaurusC() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new ThesaurusC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // Slots start null; a negative size throws NegativeArraySizeException.
        return new ThesaurusC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        ThesaurusC o = (ThesaurusC) obj;
        os.writeBitset(jsObj, "mbGroupId", 1L);
        os.writeBitset(jsObj, "mbPrio", 2L);
        os.writeBitset(jsObj, "mbData", 4L);
        os.writeInt(jsObj, "lnData", o.lnData);
        os.writeBitset(jsObj, "mbCompare", 8L);
        os.writeInt(jsObj, "lnCompare", o.lnCompare);
        os.writeBitset(jsObj, "mbListId", 16L);
        // 31 is 1|2|4|8|16, the OR of the five single-bit flags above; a sixth flag taking 32
        // would need this to become 63 to keep covering every flag.
        os.writeBitset(jsObj, "mbAllMembers", 31L);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        ThesaurusC o = (ThesaurusC) obj;

        if (log.isDebugEnabled()) log.debug("read member lnData");
        o.lnData = is.readInt(jsObj, "lnData");

        if (log.isDebugEnabled()) log.debug("read member lnCompare");
        o.lnCompare = is.readInt(jsObj, "lnCompare");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
