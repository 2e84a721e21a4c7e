/*
 * Handles ActivityProject objects by extending the serializer of its base type. The superclass
 * writes and reads the inherited part first, then this class adds major, minor, optValue and
 * project, plus three fields gated by version. Both sides must use the same version, since it
 * decides how many bytes follow.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2121298555 extends BSerializer_175726414 {

	public static final BSerializer	instance	= new BSerializer_2121298555();

	public BSerializer_2121298555() {
		super(2121298555);
	}

	public BSerializer_2121298555(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		ActivityProject obj = (ActivityProject) object;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putInt(obj.major);
		bbuf.putInt(obj.minor);
		bbuf.putString(obj.optValue);
		bbuf.putString(obj.project);
		// When version is below this constant, lockedWhenFinished, protectedProject and options
		// are neither written nor read. The stream then ends after project, and on read these
		// three fields are left untouched.
		if (version >= 800000012000001L) {
			bbuf.putBoolean(obj.lockedWhenFinished);
			bbuf.putBoolean(obj.protectedProject);
		}
		if (version >= 800000012000001L) {
			bout.writeObj(obj.options /* Array[ActivityOption */, false, BSerializer_1831677187.instance);
		}
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		ActivityProject obj = (ActivityProject) (object != null ? object : bin.onObjectCreated(new ActivityProject()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;

		obj.major = bbuf.getInt();
		obj.minor = bbuf.getInt();
		obj.optValue = bbuf.getString();
		obj.project = bbuf.getString();
		if (version >= 800000012000001L) {
			obj.lockedWhenFinished = bbuf.getBoolean();
			obj.protectedProject = bbuf.getBoolean();
		}
		if (version >= 800000012000001L) {
			obj.options = (ActivityOption[]) bin.readObj(false, BSerializer_1831677187.instance);
		}

		return obj;
	}
}
