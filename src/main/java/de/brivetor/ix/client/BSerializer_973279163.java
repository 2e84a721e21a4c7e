/*
 * Converts a ResolveRightsResult to and from the binary stream. write puts right, right2 and type
 * into the buffer as ints, then sends members through the list serializer BSerializer_2123584667.
 * read takes them back in that same order. The shared instance is what other serializers hand to
 * writeObj and readObj.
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

public class BSerializer_973279163 extends BSerializer {

	public static final BSerializer instance = new BSerializer_973279163();
	
	public BSerializer_973279163() {
		super(973279163);
	}

	public BSerializer_973279163(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		ResolveRightsResult obj = (ResolveRightsResult) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bbuf.putInt(obj.right);
		_bbuf.putInt(obj.right2);
		_bbuf.putInt(obj.type);
		_bout.writeObj(obj.members, false, BSerializer_2123584667.instance);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// An object passed in by the caller is filled in place. Otherwise a new one is passed to
		// onObjectCreated before any member is read.
		ResolveRightsResult obj = (ResolveRightsResult)((_obj != null) ? _obj : _bin.onObjectCreated(new ResolveRightsResult()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.right = _bbuf.getInt();
		obj.right2 = _bbuf.getInt();
		obj.type = _bbuf.getInt();
		// Stays last and names the same serializer as write, so the bytes after the three ints are
		// decoded as the list.
		obj.members = (List) _bin.readObj(false, BSerializer_2123584667.instance);
		return obj;
	}
}
