/*
 * Serializes FontInfo to and from JSON through primitive puts and gets only, with no nested
 * objects. Three ints, five boolean flags and the string faceName are written under their own
 * names and read back by the same keys.
 */
package de.brivetor.ix.client;

public class JSerializer_1478273890 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1478273890();

	public JSerializer_1478273890() {
		super(1478273890);
	}

	public JSerializer_1478273890(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		FontInfo obj = (FontInfo) value;
		// Each value is fetched by its key, so the order of puts here need not match the order of
		// gets below; for example, bold written as true is found by getBoolean("bold") wherever it
		// sits.
		bbuf.putInt("RGB", obj.RGB);
		bbuf.putBoolean("bold", obj.bold);
		bbuf.putInt("escapement", obj.escapement);
		bbuf.putString("faceName", obj.faceName);
		bbuf.putInt("height", obj.height);
		bbuf.putBoolean("heightPerCell", obj.heightPerCell);
		bbuf.putBoolean("italic", obj.italic);
		bbuf.putBoolean("strikeOut", obj.strikeOut);
		bbuf.putBoolean("underline", obj.underline);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		// A new FontInfo is made and registered through bin.onObjectCreated only when no target
		// object was passed in.
		FontInfo obj = (FontInfo) (value != null ? value : bin.onObjectCreated(new FontInfo()));
		byps.BJsonObject js = bin.currentObject;
		obj.RGB = js.getInt("RGB");
		obj.bold = js.getBoolean("bold");
		obj.escapement = js.getInt("escapement");
		obj.faceName = js.getString("faceName");
		obj.height = js.getInt("height");
		obj.heightPerCell = js.getBoolean("heightPerCell");
		obj.italic = js.getBoolean("italic");
		obj.strikeOut = js.getBoolean("strikeOut");
		obj.underline = js.getBoolean("underline");
		return obj;
	}
}
