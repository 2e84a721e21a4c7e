/*
 * Serializes a TranslateTerm: inherited state through the base, a deleted flag, four strings
 * including two timestamps kept as text, and two string arrays, langs and termLangs. Both arrays
 * go through JSerializer_1888107655 with the flag set to true, unlike the DocVersion and SordType
 * arrays, which are handled with false.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_356302605 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_356302605();

    public JSerializer_356302605() {
        super(356302605);
    }

    public JSerializer_356302605(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        TranslateTerm out = (TranslateTerm) out_;
        super.internalWrite(out_, bout, bbuf);
        bbuf.putBoolean("deleted", out.deleted);
        bbuf.putString("guid", out.guid);
        // tStamp and tStampSync travel as strings, and no date parsing happens here.
        bbuf.putString("tStamp", out.tStamp);
        bbuf.putString("translationKey", out.translationKey);
        bbuf.putString("tStampSync", out.tStampSync);
        // The true flag is passed on both write and read for langs and termLangs; the two sides
        // must stay identical for the arrays to round-trip.
        bout.writeObj("langs", out.langs, true, JSerializer_1888107655.instance);
        bout.writeObj("termLangs", out.termLangs, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        TranslateTerm in0 = (TranslateTerm) in_;
        TranslateTerm in = (TranslateTerm) (in0 != null ? in0 : bin.onObjectCreated(new TranslateTerm()));
        // Inherited fields are restored first into the same object, matching the order used when
        // writing.
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        in.deleted = jsobj.getBoolean("deleted");
        in.guid = jsobj.getString("guid");
        in.tStamp = jsobj.getString("tStamp");
        in.translationKey = jsobj.getString("translationKey");
        in.tStampSync = jsobj.getString("tStampSync");
        // The cast to String[] matches the array serializer shared by both fields.
        in.langs = (java.lang.String[]) bin.readObj("langs", true, JSerializer_1888107655.instance);
        in.termLangs = (java.lang.String[]) bin.readObj("termLangs", true, JSerializer_1888107655.instance);
        return in;
    }
}
