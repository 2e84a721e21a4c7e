/*
 * Serializes NoteTemplateZ through its single long field bset, written with putLong and restored
 * with getLong under the same key. It extends byps.JSerializer_Object directly, unlike the
 * LinkSordZ serializer, so no inherited fields are written.
 */
package de.brivetor.ix.client;

public class JSerializer_1483878971 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1483878971();

	public JSerializer_1483878971() {
		super(1483878971);
	}

	public JSerializer_1483878971(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		NoteTemplateZ obj = (NoteTemplateZ) value;
		bbuf.putLong("bset", obj.bset);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		NoteTemplateZ obj = (NoteTemplateZ) (value != null ? value : bin.onObjectCreated(new NoteTemplateZ()));
		byps.BJsonObject js = bin.currentObject;
		obj.bset = js.getLong("bset");
		return obj;
	}
}
