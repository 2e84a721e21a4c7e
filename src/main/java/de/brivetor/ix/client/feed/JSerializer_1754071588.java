/*
 * Extends the FeedDataC serializer for FeedC: writing runs the parent's field output first and
 * then adds the class-level FeedC.mbAll under the key mbAll, while reading fills the object only
 * through the parent, so mbAll is never read back.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1754071588 extends JSerializer_1837685365 {
	public static final BSerializer instance = new JSerializer_1754071588();

	public JSerializer_1754071588() {
		super(1754071588);
	}

	public JSerializer_1754071588(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		FeedC obj = (FeedC) oref;
		super.internalWrite(oref, bout, bbuf);
		bout.writeObj("mbAll", FeedC.mbAll, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		FeedC obj = (FeedC) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new FeedC()));
		// Passing obj rather than null makes the parent fill this FeedC instead of creating a
		// separate FeedDataC.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		return obj;
	}
}
