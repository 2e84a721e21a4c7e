/*
 * Writes a fixed set of named integer values for an OcrInfoC into the JSON buffer, and on reading
 * only supplies an OcrInfoC instance. internalWrite takes nothing from the source object beyond
 * the cast, because every value it writes is a literal. internalRead reuses the caller's object or
 * creates and registers a new one, then returns it without reading any property.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("unused")
public class JSerializer_1068350778 extends JSerializer_Object {

    /**
     * Shared instance, bound to type id 1068350778 by the no-argument constructor.
     */
    public final static BSerializer instance = new JSerializer_1068350778();

    public JSerializer_1068350778() {
        super(1068350778);
    }

    /**
     * Lets a subclass reuse this layout under its own type id.
     */
    public JSerializer_1068350778(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        OcrInfoC ocrInfo = (OcrInfoC)objSrc;
        // The keys are distinct, so equal values do not clash. For example, CHAR_AND_RECT_EX and
        // MESSAGES_LANGUAGE_HUNGARIAN are both 12.
        bbuf.putInt("CHAR_AND_RECT", 9);
        bbuf.putInt("CHAR_AND_RECT_EX", 12);
        bbuf.putInt("MESSAGES_LANGUAGE_BULGARIAN", 16);
        bbuf.putInt("MESSAGES_LANGUAGE_CZECH", 11);
        bbuf.putInt("MESSAGES_LANGUAGE_DUTCHSTANDARD", 7);
        bbuf.putInt("MESSAGES_LANGUAGE_ENGLISH", 0);
        bbuf.putInt("MESSAGES_LANGUAGE_ESTONIAN", 15);
        bbuf.putInt("MESSAGES_LANGUAGE_FRENCH", 3);
        bbuf.putInt("MESSAGES_LANGUAGE_GERMAN", 2);
        bbuf.putInt("MESSAGES_LANGUAGE_HUNGARIAN", 12);
        bbuf.putInt("MESSAGES_LANGUAGE_ITALIAN", 6);
        bbuf.putInt("MESSAGES_LANGUAGE_LATVIAN", 14);
        bbuf.putInt("MESSAGES_LANGUAGE_LITHUANIAN", 13);
        bbuf.putInt("MESSAGES_LANGUAGE_POLISH", 10);
        bbuf.putInt("MESSAGES_LANGUAGE_PORTUGUESE", 8);
        bbuf.putInt("MESSAGES_LANGUAGE_RUSSIAN", 1);
        bbuf.putInt("MESSAGES_LANGUAGE_SLOVAK", 9);
        bbuf.putInt("MESSAGES_LANGUAGE_SPANISH", 5);
        bbuf.putInt("MESSAGES_LANGUAGE_UKRAINIAN", 4);
        bbuf.putInt("TEXT", 6);
        bbuf.putInt("UNIT_INCH", 3);
        bbuf.putInt("UNIT_MILLIMETER", 2);
        bbuf.putInt("UNIT_PER_THOUSAND", 4);
        bbuf.putInt("UNIT_POINT", 1);
        bbuf.putInt("PDF", 4);
        bbuf.putInt("XML", 7);
        // The three page selectors are the only negative values, -1 to -3, which keeps them apart
        // from the zero-or-positive values above.
        bbuf.putInt("ALL_PAGES", -1);
        bbuf.putInt("EVEN_PAGES", -2);
        bbuf.putInt("ODD_PAGES", -3);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        // A non-null objDst is filled in place. Otherwise the new instance goes through
        // onObjectCreated before it is returned.
        OcrInfoC ocrInfo = (OcrInfoC)(objDst != null ? objDst : bin.onObjectCreated(new OcrInfoC()));
        final BJsonObject js = bin.currentObject;
        return ocrInfo;
    }

}
