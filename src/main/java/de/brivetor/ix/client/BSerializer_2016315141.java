package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for MoveDocumentsInfo. The base fields are followed by the two path ids, sourcePathId
 * first, then targetPathId.
 */
public class BSerializer_2016315141 extends BSerializer_175726414 {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2016315141();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2016315141() {
		super(2016315141);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2016315141(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of MoveDocumentsInfo to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		MoveDocumentsInfo _r = (MoveDocumentsInfo)obj;
		// The base part of the object is written first. read relies on that order.
		super.write(obj, _out, _version);
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// sourcePathId
		_buf.putString(_r.sourcePathId);
		// targetPathId
		_buf.putString(_r.targetPathId);

	}

	/**
	 * Unserialize an instance of MoveDocumentsInfo from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		MoveDocumentsInfo _obj = (MoveDocumentsInfo)(obj != null ? obj : _input.onObjectCreated(new MoveDocumentsInfo()));
		// The base fields are consumed before the path ids, matching the layout from write.
		super.read(_obj, _input, _version);
		BBufferBin _buf = _input.bbuf;

		// sourcePathId
		_obj.sourcePathId = _buf.getString();
		// targetPathId
		_obj.targetPathId = _buf.getString();

		return _obj;
	}
}
