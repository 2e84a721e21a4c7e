/*
 * Serializes the request for the onInheritKeywording event. Five fields go through writeObj in the
 * order ec, okeyNames, parentSord, reserved and sord, and read restores them in the same sequence
 * with matching casts.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_53854844 extends BSerializer {

	public BSerializer_53854844() {
		super(53854844);
	}

	public BSerializer_53854844(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_53854844();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BRequest_IXServerEvents_onInheritKeywording obj = (BRequest_IXServerEvents_onInheritKeywording) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		o_.writeObj(obj.ec, false/*reuseObj*/, null/*ser*/);
		// okeyNames is the only field here given an explicit serializer and reuseObj true, the
		// same handling that DeleteOrgUnitInfo uses for its names String array.
		o_.writeObj(obj.okeyNames, true/*reuseObj*/, BSerializer_1888107655.instance);
		o_.writeObj(obj.parentSord, false/*reuseObj*/, null/*ser*/);
		// reserved is typed Object, so writeObj gets no serializer hint, and read casts to Object,
		// accepting whatever type arrives.
		o_.writeObj(obj.reserved, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.sord, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		// Without oldValue, a new request passes through onObjectCreated before any field is read,
		// and its return value is the object that gets filled.
		BRequest_IXServerEvents_onInheritKeywording obj = (BRequest_IXServerEvents_onInheritKeywording) (oldValue != null ? oldValue
				: (BRequest_IXServerEvents_onInheritKeywording) i_
						.onObjectCreated(new BRequest_IXServerEvents_onInheritKeywording()));
		BBufferBin b_ = i_.bbuf;
		obj.ec = (IXServerEventsContext) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.okeyNames = (String[]) i_.readObj(true/*reuseObj*/, BSerializer_1888107655.instance);
		obj.parentSord = (Sord) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.reserved = (Object) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.sord = (Sord) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
