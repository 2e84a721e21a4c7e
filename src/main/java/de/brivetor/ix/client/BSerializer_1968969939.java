/*
 * Writes and reads a DocMaskDataC as a flat run of int fields. Eight ints are always present. More
 * ints follow only when the stream version passes a chain of nested thresholds, each higher than
 * the one enclosing it, so an optional field appears only if every earlier optional field does
 * too. read repeats the same order and the same thresholds as write.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1968969939 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_1968969939();

	public BSerializer_1968969939 () {
		super(1968969939);
	}
	
	public BSerializer_1968969939 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		DocMaskDataC _obj = (DocMaskDataC)v;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putInt(_obj.lnBarcode);		
		_bbuf.putInt(_obj.lnDAcl);		
		_bbuf.putInt(_obj.lnIndex);		
		_bbuf.putInt(_obj.lnLifetime);		
		_bbuf.putInt(_obj.lnName);		
		_bbuf.putInt(_obj.lnRawPosInfo);		
		_bbuf.putInt(_obj.lnTStamp);		
		_bbuf.putInt(_obj.lnText);		
				
		// Example: at version 900000018000005 the checks pass through the two translation keys but
		// stop before lnTStampSync, so 8 + 1 + 1 + 2 = 12 ints are written. At 1200000000000003 or
		// above, all 16 are written.
		if (_version >= 700000000000001L) 
		{					
			_bbuf.putInt(_obj.lnGuid);		
			 
			if (_version >= 700000000000006L) 
			{					
				_bbuf.putInt(_obj.lnInternalAcl);		
					
				if (_version >= 900000018000005L) 
				{					
					_bbuf.putInt(_obj.lnNameTranslationKey);		
					_bbuf.putInt(_obj.lnTextTranslationKey);		
					 
					if (_version >= 900990009000001L) 
					{					
						_bbuf.putInt(_obj.lnTStampSync);		
							
						if (_version >= 1100000000000003L) 
						{					
							_bbuf.putInt(_obj.lnRawMaskIdsForChildEntries);		
							 
							if (_version >= 1200000000000003L) 
							{					
								_bbuf.putInt(_obj.lnRawPosInfo2);		
								_bbuf.putInt(_obj.lnRawPosInfo3);		
								 
							}
							 
						}
						 
					}
					 
				}
				 
			}
			 
		}
		 
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		// A caller may pass an existing object in v to be filled; otherwise a new one is created
		// and registered with the input first.
		DocMaskDataC _obj = (DocMaskDataC)( v != null ? v : _bin.onObjectCreated(new DocMaskDataC()));
		BBufferBin _bbuf = _bin.bbuf;

		_obj.lnBarcode = _bbuf.getInt();		
		_obj.lnDAcl = _bbuf.getInt();		
		_obj.lnIndex = _bbuf.getInt();		
		_obj.lnLifetime = _bbuf.getInt();		
		_obj.lnName = _bbuf.getInt();		
		_obj.lnRawPosInfo = _bbuf.getInt();		
		_obj.lnTStamp = _bbuf.getInt();		
		_obj.lnText = _bbuf.getInt();		
				
		// Reading must stop at the same threshold the writer used. Reading an int the peer did not
		// send would consume bytes that belong to whatever follows in the stream.
		if (_version >= 700000000000001L) 
		{					
			_obj.lnGuid = _bbuf.getInt();		
			 
			if (_version >= 700000000000006L) 
			{					
				_obj.lnInternalAcl = _bbuf.getInt();		
					
				if (_version >= 900000018000005L) 
				{					
					_obj.lnNameTranslationKey = _bbuf.getInt();		
					_obj.lnTextTranslationKey = _bbuf.getInt();		
					 
					if (_version >= 900990009000001L) 
					{					
						_obj.lnTStampSync = _bbuf.getInt();		
							
						if (_version >= 1100000000000003L) 
						{					
							_obj.lnRawMaskIdsForChildEntries = _bbuf.getInt();		
							 
							if (_version >= 1200000000000003L) 
							{					
								_obj.lnRawPosInfo2 = _bbuf.getInt();		
								_obj.lnRawPosInfo3 = _bbuf.getInt();		
								 
							}
							 
						}
						 
					}
					 
				}
				 
			}
			 
		}
		 
		return _obj;		
	}  

} // class
