/*
 * Serializes BackupPurgeStatus. After the parent serializer handles the inherited fields,
 * backupStatus and purgeStatus are written as nested objects, and read fills them back in that
 * sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_52201250 extends BSerializer_175726414 {

	public BSerializer_52201250() {
		super(52201250);
	}

	public BSerializer_52201250(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_52201250();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BackupPurgeStatus obj = (BackupPurgeStatus) value_;
		super.write(obj, out, ver);
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// backupStatus precedes purgeStatus, and read takes them in the same order; swapping only
		// one side would hand each field the other's data.
		o_.writeObj(obj.backupStatus, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.purgeStatus, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		BackupPurgeStatus obj = (BackupPurgeStatus) (oldValue != null ? oldValue
				: (BackupPurgeStatus) i_
						.onObjectCreated(new BackupPurgeStatus()));
		super.read(obj, i_, ver);
		BBufferBin b_ = i_.bbuf;
		obj.backupStatus = (BackupStatus) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.purgeStatus = (PurgeStatus) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
