/*
 * Converts a NoteFreehand to and from JSON directly on byps.JSerializer_Object, with no superclass
 * fields. width, strikeoutColor and strikeoutWidth are plain ints in the buffer, and points, a
 * PointInfo[], goes through JSerializer_1853594537 on both sides.
 */
package de.brivetor.ix.client;

/**
 * Serializes an instance of class NoteFreehand.  
 */
public class JSerializer_611837980 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_611837980();
	
	public JSerializer_611837980() {
		super(611837980);
	}

	public JSerializer_611837980(int serializerId) {
		super(serializerId);
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		NoteFreehand obj = (NoteFreehand) o;
		bbuf.putInt("width", obj.width);
		bbuf.putInt("strikeoutColor", obj.strikeoutColor);
		bbuf.putInt("strikeoutWidth", obj.strikeoutWidth);
		bout.writeObj("points", obj.points, false, JSerializer_1853594537.instance);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		// Reuses o when given; otherwise a new NoteFreehand is registered with the input before
		// reading.
		NoteFreehand obj = (NoteFreehand) (o != null ? o : bin.onObjectCreated(new NoteFreehand())); 
		byps.BJsonObject js = bin.currentObject;
		obj.width = js.getInt("width");
		obj.strikeoutColor = js.getInt("strikeoutColor");
		obj.strikeoutWidth = js.getInt("strikeoutWidth");
		// The same serializer as in internalWrite is passed, and the result is cast to
		// PointInfo[].
		obj.points = (PointInfo[]) (PointInfo[]) bin.readObj("points", false, JSerializer_1853594537.instance);
		return obj;
	}
}
