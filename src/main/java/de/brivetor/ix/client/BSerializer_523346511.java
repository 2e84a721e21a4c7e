/*
 * Serializes the request for checkLicense, which holds ci and licenseInfo as two nested objects
 * written one after the other and read back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_523346511 extends BSerializer {

	public BSerializer_523346511() {
		super(523346511);
	}

	public BSerializer_523346511(int subclassId) {
		super(subclassId);
	}

	/**
	 * Shared singleton. Other serializers can pass such an instance field as the explicit ser
	 * argument of writeObj and readObj, as several files here do.
	 */
	public final static BSerializer instance = new BSerializer_523346511();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BRequest_IXServicePortIF_checkLicense obj = (BRequest_IXServicePortIF_checkLicense) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		o_.writeObj(obj.ci, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.licenseInfo, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		BRequest_IXServicePortIF_checkLicense obj = (BRequest_IXServicePortIF_checkLicense) (oldValue != null ? oldValue
				: (BRequest_IXServicePortIF_checkLicense) i_
						.onObjectCreated(new BRequest_IXServicePortIF_checkLicense()));
		BBufferBin b_ = i_.bbuf;
		obj.ci = (ClientInfo) i_.readObj(false/*reuseObj*/, null/*ser*/);
		// Reading licenseInfo second matches its position in write, and the cast requires a
		// LicenseInfo or null there.
		obj.licenseInfo = (LicenseInfo) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
