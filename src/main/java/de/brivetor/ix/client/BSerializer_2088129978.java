/*
 * Serializes a ReportInfoUserProps on top of its base serializer's fields. After the base fields
 * come the id-to-name map, the subsInfos list and two UserInfo objects, each written as a nested
 * object with its matching serializer or null. From version 1200000000000031 on, the substitutions
 * list is added at the end. read walks the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;
import java.util.Map;

public class BSerializer_2088129978 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_2088129978();

	public BSerializer_2088129978 () {
		super(2088129978);
	}
	
	public BSerializer_2088129978 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		ReportInfoUserProps _obj = (ReportInfoUserProps)v;
		// The base fields are written first; read calls the base reader first as well, handing it
		// the object it has just created or been given.
		super.write(_obj, _out, _version);
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bout.writeObj(_obj.idsToNames,false,BSerializer_498630295.instance);
		_bout.writeObj(_obj.subsInfos,false,BSerializer_1546602844.instance);
		_bout.writeObj(_obj.userInfo,false,null);
		_bout.writeObj(_obj.userInfoEff,false,null);
				
		// substitutions is last and version-gated, so below this version the stream ends after
		// userInfoEff and read leaves substitutions unassigned.
		if (_version >= 1200000000000031L) 
		{					
			_bout.writeObj(_obj.substitutions,false,BSerializer_73762753.instance);
			 
		}
		 
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		ReportInfoUserProps _obj = (ReportInfoUserProps)( v != null ? v : _bin.onObjectCreated(new ReportInfoUserProps()));
		super.read(_obj, _in, _version);
		BBufferBin _bbuf = _bin.bbuf;

		// Each nested read names the same serializer instance that write used for that field, and
		// the result is cast to the field's map or list type.
		_obj.idsToNames = (Map<Integer, String>)_bin.readObj(false,BSerializer_498630295.instance);		
		_obj.subsInfos = (List<SubsInfo>)_bin.readObj(false,BSerializer_1546602844.instance);		
		_obj.userInfo = (UserInfo)_bin.readObj(false, null);		
		_obj.userInfoEff = (UserInfo)_bin.readObj(false, null);		
				
		if (_version >= 1200000000000031L) 
		{					
			_obj.substitutions = (List<SubstitutionMapping>)_bin.readObj(false,BSerializer_73762753.instance);		
			 
		}
		 
		return _obj;		
	}  

} // class
