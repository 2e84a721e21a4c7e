package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1285453013
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1285453013();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1285453013() {
		super(1285453013); 
	}

	public BSerializer_1285453013(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final ReportC obj = (ReportC) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		_buf.putInt(obj.lnId);
		_buf.putInt(obj.lnText);
		// This is the same version bound that gates extra3 and extraInfo in the ReportInfo
		// serializer, so both types gain their extra fields on the same streams.
		if (version >= 900000016000001l ) {
			_buf.putInt(obj.lnExtra3);
		}
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		ReportC obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (ReportC) objv 
			: (ReportC) _in.onObjectCreated(new ReportC());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.lnId = _buf.getInt();
		obj.lnText = _buf.getInt();
		// Below the bound, lnExtra3 is not read and keeps its earlier value.
		if (version >= 900000016000001l ) {
			obj.lnExtra3 = _buf.getInt();
		}

		return obj;
	}
	
}
