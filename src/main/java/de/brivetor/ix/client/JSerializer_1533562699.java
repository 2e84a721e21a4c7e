/*
 * Serializes OcrResultRecognizeFile by first letting the parent serializer JSerializer_175726414
 * handle the inherited members. It then adds height, width, skewAngle, text and a nested FileData
 * under textData. Reading follows the same order: the object is created or reused, the parent
 * fills its part, and then this class reads its own keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1533562699 extends JSerializer_175726414 {
	public static final BSerializer instance = new JSerializer_1533562699();

	public JSerializer_1533562699() {
		super(1533562699);
	}

	public JSerializer_1533562699(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		OcrResultRecognizeFile obj = (OcrResultRecognizeFile) value;
		// Calling the parent first writes the inherited members before the ones below.
		super.internalWrite(value, bout, bbuf);
		bbuf.putInt("height", obj.height);
		bbuf.putDouble("skewAngle", obj.skewAngle);
		bbuf.putString("text", obj.text);
		bbuf.putInt("width", obj.width);
		bout.writeObj("textData", obj.textData, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		OcrResultRecognizeFile obj = (OcrResultRecognizeFile) (value != null ? value : bin.onObjectCreated( new OcrResultRecognizeFile() ) );
		// obj is passed rather than value, so when value was null the parent fills this new
		// instance instead of creating a second one.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.height = js.getInt("height");
		obj.skewAngle = js.getDouble("skewAngle");
		obj.text = js.getString("text");
		obj.width = js.getInt("width");
		obj.textData = (FileData) bin.readObj("textData", false, null);
		return obj;
	}
}
