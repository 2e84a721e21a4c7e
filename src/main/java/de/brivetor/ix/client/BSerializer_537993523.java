/*
 * Serializes DeleteOrgUnitInfo as two arrays: ids as an int array through BSerializer_100361105
 * and names as a String array through BSerializer_1888107655, read back in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_537993523 extends BSerializer {

	public BSerializer_537993523() {
		super(537993523);
	}

	public BSerializer_537993523(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_537993523();

	public void write(Object value_, BOutput out, long ver) throws BException {
		DeleteOrgUnitInfo obj = (DeleteOrgUnitInfo) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		o_.writeObj(obj.ids, false/*reuseObj*/, BSerializer_100361105.instance);
		// Only names is written with reuseObj true, and read passes true for the same field,
		// keeping both sides' arguments paired.
		o_.writeObj(obj.names, true/*reuseObj*/, BSerializer_1888107655.instance);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		DeleteOrgUnitInfo obj = (DeleteOrgUnitInfo) (oldValue != null ? oldValue
				: (DeleteOrgUnitInfo) i_
						.onObjectCreated(new DeleteOrgUnitInfo()));
		BBufferBin b_ = i_.bbuf;
		// The explicit serializers fix the element layout, so read must name the same instances
		// that write used.
		obj.ids = (int[]) i_.readObj(false/*reuseObj*/, BSerializer_100361105.instance);
		obj.names = (String[]) i_.readObj(true/*reuseObj*/, BSerializer_1888107655.instance);
		return obj;
	}
}
