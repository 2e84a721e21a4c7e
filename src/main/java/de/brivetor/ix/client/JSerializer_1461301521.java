/*
 * Serializes MapItem. After the parent JSerializer_175726414, four string fields are written as
 * plain entries. blobData, an InputStream, goes through bout.writeObj. Reading mirrors this and
 * casts the object read under blobData back to InputStream.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.io.InputStream;

/**
 * Serializer implementation.
 */
public class JSerializer_1461301521 extends JSerializer_175726414
{
	
	public final static BSerializer instance = new JSerializer_1461301521();
	
	public JSerializer_1461301521() {
		this(1461301521);
	}
	
	public JSerializer_1461301521(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		MapItem obj = (MapItem)objectVal;

        super.internalWrite(objectVal, bout, bbuf);

        bbuf.putString("contentType", obj.contentType);
        bbuf.putString("id", obj.id);
        bbuf.putString("key", obj.key);
        bbuf.putString("value", obj.value);
		// blobData is not a plain value, so it goes through writeObj under the key blobData with
		// no explicit serializer. This leaves the choice of serializer to bout.
		bout.writeObj("blobData", obj.blobData, false, null);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// Reuses objectVal when one is given. Otherwise a new MapItem is registered with bin
		// before the parent's fields and this class's fields are read.
		MapItem obj = (MapItem)(objectVal != null ? objectVal : bin.onObjectCreated(new MapItem()));
		super.internalRead(obj, bin);
		BJsonObject jobj = bin.currentObject;
        
		obj.contentType = jobj.getString("contentType");
		obj.id = jobj.getString("id");
		obj.key = jobj.getString("key");
		obj.value = jobj.getString("value");
		// The cast requires the object stored under blobData to read back as an InputStream.
		obj.blobData = (InputStream)bin.readObj("blobData", false, null);
		
		return obj;
	}

}
