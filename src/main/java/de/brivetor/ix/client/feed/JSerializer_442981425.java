/*
 * Reads ActionHistoryC by taking the given instance or creating one, then letting the
 * ActionHistDataC serializer fill its fields. Writing is inherited unchanged, so both directions
 * use the parent's keys and casts, which need ActionHistoryC to be an ActionHistDataC.
 */
package de.brivetor.ix.client.feed;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public
class JSerializer_442981425 extends JSerializer_734763371 {

	public final static BSerializer instance = new JSerializer_442981425();

	public JSerializer_442981425() {
		super(442981425);
	}

	public JSerializer_442981425(int classId) {
		super(classId);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ActionHistoryC obj = (value!=null ? (ActionHistoryC)value : (ActionHistoryC)bin.onObjectCreated(new ActionHistoryC()));

		super.internalRead(obj, bin);

		return obj;
	}

}
