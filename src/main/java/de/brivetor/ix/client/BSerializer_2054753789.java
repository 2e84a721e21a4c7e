/*
 * Serializes a DocMask in three stages that read follows exactly as write does. First the base
 * serializer's fields, then a block of primitive and string fields, and last the nested
 * collections and details object. Most of the primitive block is always present, while later
 * fields are added by a chain of nested version thresholds. The child-entry mask id list appears
 * only from version 1100000000000003 on.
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

public class BSerializer_2054753789 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_2054753789();

	public BSerializer_2054753789 () {
		super(2054753789);
	}
	
	public BSerializer_2054753789 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		DocMask _obj = (DocMask)v;
		// Base fields are written before any DocMask field; read calls the base reader at the same
		// point so both sides stay aligned.
		super.write(_obj, _out, _version);
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putString(_obj.DAcl);		
		_bbuf.putInt(_obj.DKind);		
		_bbuf.putInt(_obj.DPath);		
		_bbuf.putString(_obj.TStamp);		
		_bbuf.putString(_obj.acl);		
		_bbuf.putString(_obj.barcode);		
		_bbuf.putInt(_obj.flowId);		
		_bbuf.putInt(_obj.id);		
		_bbuf.putString(_obj.index);		
		_bbuf.putString(_obj.lifetime);		
		_bbuf.putInt(_obj.lockId);		
		_bbuf.putString(_obj.name);		
		_bbuf.putString(_obj.text);		
				
		// Each threshold sits inside the previous one and is higher than it. A version that fails
		// one check therefore skips every field below it. Example: at 700000026000002, deleted,
		// guid and lockName are written, but flowId2 and all later fields are not.
		if (_version >= 700000000000001L) 
		{					
			_bbuf.putBoolean(_obj.deleted);		
			_bbuf.putString(_obj.guid);		
			 
			if (_version >= 700000026000002L) 
			{					
				_bbuf.putString(_obj.lockName);		
				 
				if (_version >= 700000040000016L) 
				{					
					_bbuf.putInt(_obj.flowId2);		
					 
					if (_version >= 900000018000005L) 
					{					
						_bbuf.putString(_obj.nameTranslationKey);		
						_bbuf.putString(_obj.textTranslationKey);		
						 
						if (_version >= 900000039000001L) 
						{					
							_bbuf.putInt(_obj.dataOrganisation);		
							 
							if (_version >= 900990009000001L) 
							{					
								_bbuf.putString(_obj.TStampSync);		
								 
								if (_version >= 1100000000000002L) 
								{					
									_bbuf.putInt(_obj.sordType);		
									 
								}
								 
							}
							 
						}
						 
					}
					 
				}
				 
			}
			 
		}
		 
		// The nested part always follows the primitive block, whatever the version. aclItems and
		// docAclItems share one array serializer instance; details passes null instead of a
		// serializer.
		_bout.writeObj(_obj.aclItems,false,BSerializer_1944875656.instance);
		_bout.writeObj(_obj.details,false,null);
		_bout.writeObj(_obj.docAclItems,false,BSerializer_1944875656.instance);
		_bout.writeObj(_obj.lines,false,BSerializer_745804061.instance);
				
		// This check stands outside the nested chain above. Example: at 1100000000000002, sordType
		// is written but maskIdsForChildEntries is not, while at 1100000000000003 both are.
		if (_version >= 1100000000000003L) 
		{					
			_bout.writeObj(_obj.maskIdsForChildEntries,false,BSerializer_181681714.instance);
			 
		}
		 
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		// A supplied object in v is filled in place; otherwise a new DocMask is created and
		// registered with the input before the base fields are read.
		DocMask _obj = (DocMask)( v != null ? v : _bin.onObjectCreated(new DocMask()));
		super.read(_obj, _in, _version);
		BBufferBin _bbuf = _bin.bbuf;

		_obj.DAcl = _bbuf.getString();		
		_obj.DKind = _bbuf.getInt();		
		_obj.DPath = _bbuf.getInt();		
		_obj.TStamp = _bbuf.getString();		
		_obj.acl = _bbuf.getString();		
		_obj.barcode = _bbuf.getString();		
		_obj.flowId = _bbuf.getInt();		
		_obj.id = _bbuf.getInt();		
		_obj.index = _bbuf.getString();		
		_obj.lifetime = _bbuf.getString();		
		_obj.lockId = _bbuf.getInt();		
		_obj.name = _bbuf.getString();		
		_obj.text = _bbuf.getString();		
				
		// Reading uses the same thresholds as writing, so a field the peer did not send is never
		// read and keeps its value from construction.
		if (_version >= 700000000000001L) 
		{					
			_obj.deleted = _bbuf.getBoolean();		
			_obj.guid = _bbuf.getString();		
			 
			if (_version >= 700000026000002L) 
			{					
				_obj.lockName = _bbuf.getString();		
				 
				if (_version >= 700000040000016L) 
				{					
					_obj.flowId2 = _bbuf.getInt();		
					 
					if (_version >= 900000018000005L) 
					{					
						_obj.nameTranslationKey = _bbuf.getString();		
						_obj.textTranslationKey = _bbuf.getString();		
						 
						if (_version >= 900000039000001L) 
						{					
							_obj.dataOrganisation = _bbuf.getInt();		
							 
							if (_version >= 900990009000001L) 
							{					
								_obj.TStampSync = _bbuf.getString();		
								 
								if (_version >= 1100000000000002L) 
								{					
									_obj.sordType = _bbuf.getInt();		
									 
								}
								 
							}
							 
						}
						 
					}
					 
				}
				 
			}
			 
		}
		 
		_obj.aclItems = (AclItem[])_bin.readObj(false, BSerializer_1944875656.instance);		
		_obj.details = (DocMaskDetails)_bin.readObj(false, null);		
		_obj.docAclItems = (AclItem[])_bin.readObj(false, BSerializer_1944875656.instance);		
		_obj.lines = (DocMaskLine[])_bin.readObj(false, BSerializer_745804061.instance);		
				
		// This must use the same version test as write, or the reader would expect a list that was
		// never sent.
		if (_version >= 1100000000000003L) 
		{					
			_obj.maskIdsForChildEntries = (List<Integer>)_bin.readObj(false,BSerializer_181681714.instance);		
			 
		}
		 
		return _obj;		
	}  

} // class
