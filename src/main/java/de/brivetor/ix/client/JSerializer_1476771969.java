/*
 * Converts a combineAcl request to and from JSON. The two AclItem arrays lhs and rhs both go
 * through JSerializer_1944875656, while ci and options are passed with no serializer. internalRead
 * fills the fields by the same four keys.
 */
package de.brivetor.ix.client;

public class JSerializer_1476771969 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1476771969();

	public JSerializer_1476771969() {
		super(1476771969);
	}

	public JSerializer_1476771969(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_combineAcl obj = (BRequest_IXServicePortIF_combineAcl) value;
		bout.writeObj("ci", obj.ci, false, null);
		// lhs and rhs share one serializer instance and the same false flag, and the read side
		// must pass that same pair for each.
		bout.writeObj("lhs", obj.lhs, false, JSerializer_1944875656.instance);
		bout.writeObj("options", obj.options, false, null);
		bout.writeObj("rhs", obj.rhs, false, JSerializer_1944875656.instance);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_combineAcl obj = (BRequest_IXServicePortIF_combineAcl) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_combineAcl()));
		byps.BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.lhs = (AclItem[]) bin.readObj("lhs", false, JSerializer_1944875656.instance);
		// options is cast to CombineAclOptions, so a different type under this key makes the cast
		// throw ClassCastException.
		obj.options = (CombineAclOptions) bin.readObj("options", false, null);
		obj.rhs = (AclItem[]) bin.readObj("rhs", false, JSerializer_1944875656.instance);
		return obj;
	}
}
