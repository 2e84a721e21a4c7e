/*
 * Writes and reads the argument record of the checkinNotification request as three nested objects
 * in a fixed order: ci, notiZ and notif. None of them names a serializer, so each goes through
 * writeObj and readObj with null.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1249191106 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1249191106();

	public BSerializer_1249191106() {
		super(1249191106);
	}
	
	public BSerializer_1249191106(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BRequest_IXServicePortIF_checkinNotification obj_ = (BRequest_IXServicePortIF_checkinNotification) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bout_.writeObj(obj_.ci, false, null);
		bout_.writeObj(obj_.notiZ, false, null);
		// read expects ci, notiZ and notif in this exact sequence. Adding a field means adding it
		// at the matching position in both methods.
		bout_.writeObj(obj_.notif, false, null);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// Reuses a non-null o_; otherwise a new request object is created and given to
		// onObjectCreated before any field is read.
		BRequest_IXServicePortIF_checkinNotification obj_ = (BRequest_IXServicePortIF_checkinNotification) (BRequest_IXServicePortIF_checkinNotification) (o_ != null ? o_ : bin_.onObjectCreated(new BRequest_IXServicePortIF_checkinNotification()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.ci = (ClientInfo) bin_.readObj(false, null);
		obj_.notiZ = (NotificationZ) bin_.readObj(false, null);
		obj_.notif = (Notification) bin_.readObj(false, null);
		return obj_;
	}
}
