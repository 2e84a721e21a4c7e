/*
 * Maps ObjKeyDataC to JSON. Writing emits five int fields from the object plus fixed long
 * constants. Reading restores only the five ints lnData, lnName, lnSdata, lnUdata and lnOdouble,
 * so the long keys are output-only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2463451 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_2463451();
	
	public JSerializer_2463451() {
		super(2463451);
	}

	public JSerializer_2463451(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		ObjKeyDataC obj = (ObjKeyDataC)object;
		
		// primitive attributes
		
		buf.putInt("lnData", obj.lnData);
		buf.putInt("lnName", obj.lnName);
		buf.putInt("lnSdata", obj.lnSdata);
		buf.putInt("lnUdata", obj.lnUdata);
		// 127 is the sum of the seven single-bit values written here: 1+2+4+8+16+32+64, with
		// mbOdouble's 64 written last.
		buf.putLong("mbAllMembers", 127L);
		buf.putLong("mbData", 8L);
		buf.putLong("mbId", 2L);
		buf.putLong("mbName", 4L);
		buf.putLong("mbObjId", 1L);
		buf.putLong("mbSdata", 32L);
		buf.putLong("mbUdata", 16L);
		// lnOdouble and mbOdouble follow the other keys. Reading looks keys up by name, so this
		// order need not match internalRead.
		buf.putInt("lnOdouble", obj.lnOdouble);
		buf.putLong("mbOdouble", 64L);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		ObjKeyDataC obj = (ObjKeyDataC)((object != null) ? object : in.onObjectCreated(new ObjKeyDataC()));
		
		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.lnData = json.getInt("lnData");
		obj.lnName = json.getInt("lnName");
		obj.lnSdata = json.getInt("lnSdata");
		obj.lnUdata = json.getInt("lnUdata");
		obj.lnOdouble = json.getInt("lnOdouble");

		return obj;
	}

}
