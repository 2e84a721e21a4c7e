/*
 * Converts ObjKey objects to and from JSON, on top of the base serializer JSerializer_175726414,
 * which handles inherited fields first in both directions. Writing puts id, name and objId as
 * plain values and data as a nested String array through JSerializer_1888107655. Reading fills the
 * same keys back into a new or supplied ObjKey.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_237417996 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_237417996();
	
	public JSerializer_237417996() {
		super(237417996);
	}

	public JSerializer_237417996(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		ObjKey obj = (ObjKey)object;
		
		// Base-class fields go into the same JSON object before this class's own keys.
		super.internalWrite(object, out, buf);

		// primitive attributes
		
		buf.putInt("id", obj.id);
		buf.putString("name", obj.name);
		buf.putInt("objId", obj.objId);

		// non-primitive attributes
		
		out.writeObj("data", obj.data, true, JSerializer_1888107655.instance);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		ObjKey obj = (ObjKey)((object != null) ? object : in.onObjectCreated(new ObjKey()));
		
		super.internalRead(obj, in);

		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.id = json.getInt("id");
		obj.name = json.getString("name");
		obj.objId = json.getInt("objId");

		// non-primitive attributes
		
		obj.data = (java.lang.String[])in.readObj("data", true, JSerializer_1888107655.instance);

		return obj;
	}

}
