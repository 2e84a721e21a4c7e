/*
 * Extends JSerializer_175726414 to serialize OcrResult. The parent's logic runs first in both
 * directions on the shared buffer or object; then this class adds eventId, exception and
 * exceptionID as plain keys and queryLanguages and recognizeFile as nested objects. Reading
 * restores every key that writing adds.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_998509414 extends JSerializer_175726414 {
    public final static BSerializer instance = new JSerializer_998509414();

    public JSerializer_998509414() {
        super(998509414);
    }

    public JSerializer_998509414(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        OcrResult o = (OcrResult)oo;

        // The parent's keys go into the same bb first, so both levels end up in one JSON object.
        super.internalWrite(oo, out, bb);

        // Primitive attributes.
        bb.putLong("eventId", o.eventId);
        bb.putString("exception", o.exception);
        bb.putInt("exceptionID", o.exceptionID);

        // Object attributes.
        out.writeObj("queryLanguages", o.queryLanguages, false, null);
        out.writeObj("recognizeFile", o.recognizeFile, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        OcrResult o = oo != null ? (OcrResult)oo : (OcrResult)in.onObjectCreated(new OcrResult());

        // The parent reader fills its fields on the same o before this class reads its own keys.
        super.internalRead(o, in);

        // bb is fetched only after the parent read has run.
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.eventId = bb.getLong("eventId");
        o.exception = bb.getString("exception");
        o.exceptionID = bb.getInt("exceptionID");

        // Object attributes.
        o.queryLanguages = (de.brivetor.ix.client.OcrResultQueryLanguages)in.readObj("queryLanguages", false, null);
        // Both nested results use the same key names as internalWrite; a missing key leaves the
        // field unset.
        o.recognizeFile = (de.brivetor.ix.client.OcrResultRecognizeFile)in.readObj("recognizeFile", false, null);

        return o;
    }

}
