/*
 * Converts an ActivityOption to and from JSON on top of JSerializer_175726414. After the
 * superclass part, id, mandatory, name, onlyKeyword, readOnly, sorted and stamp go into the buffer
 * as plain values. keywords, a String[], goes through JSerializer_1888107655.
 */
package de.brivetor.ix.client;

/**
 * Serializes an instance of class ActivityOption.  
 */
public class JSerializer_595132669 extends JSerializer_175726414 {
	
	public static final byps.BSerializer instance = new JSerializer_595132669();
	
	public JSerializer_595132669() {
		super(595132669);
	}

	public JSerializer_595132669(int serializerId) {
		super(serializerId);
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		ActivityOption obj = (ActivityOption) o;
		// Superclass content is written first, then this class's keys.
		super.internalWrite(o, bout, bbuf);
		bbuf.putInt("id", obj.id);
		bbuf.putBoolean("mandatory", obj.mandatory);
		bbuf.putString("name", obj.name);
		bbuf.putBoolean("onlyKeyword", obj.onlyKeyword);
		bbuf.putBoolean("readOnly", obj.readOnly);
		bbuf.putBoolean("sorted", obj.sorted);
		bbuf.putBoolean("stamp", obj.stamp);
		bout.writeObj("keywords", obj.keywords, true, JSerializer_1888107655.instance);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		ActivityOption obj = (ActivityOption) (o != null ? o : bin.onObjectCreated(new ActivityOption())); 
		// The instance created or reused above is passed to the superclass reader, so both levels
		// fill one object.
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.id = js.getInt("id");
		obj.mandatory = js.getBoolean("mandatory");
		obj.name = js.getString("name");
		obj.onlyKeyword = js.getBoolean("onlyKeyword");
		obj.readOnly = js.getBoolean("readOnly");
		obj.sorted = js.getBoolean("sorted");
		obj.stamp = js.getBoolean("stamp");
		// The flag and serializer match the keywords write in internalWrite.
		obj.keywords = (String[]) (String[]) bin.readObj("keywords", true, JSerializer_1888107655.instance);
		return obj;
	}
}
