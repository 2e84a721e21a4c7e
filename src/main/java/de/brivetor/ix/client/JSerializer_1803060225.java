/*
 * Serializes OcrInfo to JSON. It first runs the superclass's internalWrite, then adds busId and
 * eventId as longs, messagesLanguage as an int, and queryLanguages and recognizeFile as nested
 * objects. internalRead mirrors that order, superclass part first and then the same five keys, so
 * both methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1803060225 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1803060225();

	public JSerializer_1803060225() {
		super(1803060225);

	}
	
	public JSerializer_1803060225(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		de.brivetor.ix.client.OcrInfo o = (de.brivetor.ix.client.OcrInfo)obj;

		// Runs before the fields below, so whatever the superclass puts in the buffer precedes
		// them; internalRead calls its superclass counterpart at the same point.
		super.internalWrite(obj, bout, bbuf);

		bbuf.putLong("busId", o.busId);
		bbuf.putLong("eventId", o.eventId);
		bbuf.putInt("messagesLanguage", o.messagesLanguage);
		bout.writeObj("queryLanguages", o.queryLanguages, false, null);

		bout.writeObj("recognizeFile", o.recognizeFile, false, null);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		de.brivetor.ix.client.OcrInfo o = (de.brivetor.ix.client.OcrInfo)

		(obj!=null ? ((de.brivetor.ix.client.OcrInfo)obj) : 

			((de.brivetor.ix.client.OcrInfo)bin.onObjectCreated(new de.brivetor.ix.client.OcrInfo()))

	);

		// The object is already reused or registered at this point, so the superclass fills the
		// same instance that the fields below complete.
		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.busId =  ((long) js.getLong("busId"));
		o.eventId =  ((long) js.getLong("eventId"));
		o.messagesLanguage =  ((int) js.getInt("messagesLanguage"));
		o.queryLanguages = (de.brivetor.ix.client.OcrInfoQueryLanguages)bin.readObj("queryLanguages", false, null);

		o.recognizeFile = (de.brivetor.ix.client.OcrInfoRecognizeFile)bin.readObj("recognizeFile", false, null);
		return o;
	}
}
