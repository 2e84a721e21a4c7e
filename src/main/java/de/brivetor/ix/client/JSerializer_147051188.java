/*
 * Serializes ProcessCopyElements to and from JSON on top of JSerializer_175726414. The base
 * handles the inherited fields first, and then this class adds createMapping, copyOptions and
 * copyResult, in the same way when writing and when reading.
 */
package de.brivetor.ix.client;

public class JSerializer_147051188 extends JSerializer_175726414 {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_147051188();

	public JSerializer_147051188() {
		super(147051188);
	}

	public JSerializer_147051188(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		ProcessCopyElements obj = (ProcessCopyElements) value;
		// The base writes its fields into the same output before this class appends its own three.
		super.internalWrite(value, bout, bbuf);
		bbuf.putBoolean("createMapping", obj.createMapping);
		bout.writeObj("copyOptions", obj.copyOptions, false, null);
		bout.writeObj("copyResult", obj.copyResult, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		ProcessCopyElements obj = (ProcessCopyElements) (value != null ? value : bin.onObjectCreated(new ProcessCopyElements()));
		// The base receives obj, never null, so it works on the instance already chosen or created
		// here.
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.createMapping = js.getBoolean("createMapping");
		obj.copyOptions = (CopyOptions) bin.readObj("copyOptions", false, null);
		obj.copyResult = (CopyResult) bin.readObj("copyResult", false, null);
		return obj;
	}
}
