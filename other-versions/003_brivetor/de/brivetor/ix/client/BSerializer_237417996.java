/*
 * Serializes an ObjKey on top of the fields its base serializer handles. The base fields come
 * first, then id, name, objId and the data string array. From stream version 1200000000000023 on,
 * the displayData array follows as well. read mirrors write step by step, so any change to one
 * must be made to the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_237417996 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_237417996();

	public BSerializer_237417996 () {
		super(237417996);
	}
	
	public BSerializer_237417996 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		ObjKey _obj = (ObjKey)v;
		super.write(_obj, _out, _version);
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putInt(_obj.id);		
		_bbuf.putString(_obj.name);		
		_bbuf.putInt(_obj.objId);		
		_bout.writeObj(_obj.data,true,BSerializer_1888107655.instance);
				
		// Both sides test the same version. A peer below it neither sends nor expects displayData,
		// and in that case read never assigns the field.
		if (_version >= 1200000000000023L) 
		{					
			_bout.writeObj(_obj.displayData,true,BSerializer_1888107655.instance);
			 
		}
		 
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		ObjKey _obj = (ObjKey)( v != null ? v : _bin.onObjectCreated(new ObjKey()));
		// The object created above is handed to the base reader, so the base fields and the fields
		// below are read in the same order write used.
		super.read(_obj, _in, _version);
		BBufferBin _bbuf = _bin.bbuf;

		_obj.id = _bbuf.getInt();		
		_obj.name = _bbuf.getString();		
		_obj.objId = _bbuf.getInt();		
		_obj.data = (String[])_bin.readObj(true, BSerializer_1888107655.instance);		
				
		if (_version >= 1200000000000023L) 
		{					
			_obj.displayData = (String[])_bin.readObj(true, BSerializer_1888107655.instance);		
			 
		}
		 
		return _obj;		
	}  

} // class
