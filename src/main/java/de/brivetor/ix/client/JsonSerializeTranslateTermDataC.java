/*
 * Writes TranslateTermDataC to JSON as one bit-flag entry per TranslateTermData member, plus the
 * instance's ln counter for each member that has one, followed by a combined flag; deserialize
 * restores only the eleven ln counters. Each mb flag is a distinct power of two, assigned in
 * member order from guid (1) to lang9 (2048).
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeTranslateTermDataC implements JsonDataStream.Serialize {
    /**
     * The logger category is TranslateTermDataC, not this serializer.
     */
    private Log log = LogFactory.getLog(TranslateTermDataC.class);

    public JsonSerializeTranslateTermDataC() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new TranslateTermDataC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // Null-filled array; a negative size throws NegativeArraySizeException.
        return new TranslateTermDataC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        TranslateTermDataC o = (TranslateTermDataC) obj;
        os.writeBitset(jsObj, "mbGuid", 1L);
        os.writeInt(jsObj, "lnGuid", o.lnGuid);
        os.writeBitset(jsObj, "mbTStamp", 2L);
        os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
        // mbStatus at 4 has no lnStatus partner, so status contributes a flag but no counter, and
        // the read sequence below skips it.
        os.writeBitset(jsObj, "mbStatus", 4L);
        os.writeBitset(jsObj, "mbLang1", 8L);
        os.writeInt(jsObj, "lnLang1", o.lnLang1);
        os.writeBitset(jsObj, "mbLang2", 16L);
        os.writeInt(jsObj, "lnLang2", o.lnLang2);
        os.writeBitset(jsObj, "mbLang3", 32L);
        os.writeInt(jsObj, "lnLang3", o.lnLang3);
        os.writeBitset(jsObj, "mbLang4", 64L);
        os.writeInt(jsObj, "lnLang4", o.lnLang4);
        os.writeBitset(jsObj, "mbLang5", 128L);
        os.writeInt(jsObj, "lnLang5", o.lnLang5);
        os.writeBitset(jsObj, "mbLang6", 256L);
        os.writeInt(jsObj, "lnLang6", o.lnLang6);
        os.writeBitset(jsObj, "mbLang7", 512L);
        os.writeInt(jsObj, "lnLang7", o.lnLang7);
        os.writeBitset(jsObj, "mbLang8", 1024L);
        os.writeInt(jsObj, "lnLang8", o.lnLang8);
        // lang9 takes bit 11, value 2048; a further member would take 4096 and push mbAllMembers
        // to 8191.
        os.writeBitset(jsObj, "mbLang9", 2048L);
        os.writeInt(jsObj, "lnLang9", o.lnLang9);
        // 4095 is 2^12 - 1, the OR of the twelve flags 1 through 2048, so it sets exactly the bits
        // written above.
        os.writeBitset(jsObj, "mbAllMembers", 4095L);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        TranslateTermDataC o = (TranslateTermDataC) obj;

        if (log.isDebugEnabled()) log.debug("read member lnGuid");
        // Reads follow the order the ln entries were written, guid, TStamp, then lang1 to lang9,
        // and the mb keys written by serialize are not read back.
        o.lnGuid = is.readInt(jsObj, "lnGuid");

        if (log.isDebugEnabled()) log.debug("read member lnTStamp");
        o.lnTStamp = is.readInt(jsObj, "lnTStamp");

        if (log.isDebugEnabled()) log.debug("read member lnLang1");
        o.lnLang1 = is.readInt(jsObj, "lnLang1");

        if (log.isDebugEnabled()) log.debug("read member lnLang2");
        o.lnLang2 = is.readInt(jsObj, "lnLang2");

        if (log.isDebugEnabled()) log.debug("read member lnLang3");
        o.lnLang3 = is.readInt(jsObj, "lnLang3");

        if (log.isDebugEnabled()) log.debug("read member lnLang4");
        o.lnLang4 = is.readInt(jsObj, "lnLang4");

        if (log.isDebugEnabled()) log.debug("read member lnLang5");
        o.lnLang5 = is.readInt(jsObj, "lnLang5");

        if (log.isDebugEnabled()) log.debug("read member lnLang6");
        o.lnLang6 = is.readInt(jsObj, "lnLang6");

        if (log.isDebugEnabled()) log.debug("read member lnLang7");
        o.lnLang7 = is.readInt(jsObj, "lnLang7");

        if (log.isDebugEnabled()) log.debug("read member lnLang8");
        o.lnLang8 = is.readInt(jsObj, "lnLang8");

        if (log.isDebugEnabled()) log.debug("read member lnLang9");
        o.lnLang9 = is.readInt(jsObj, "lnLang9");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
