/*
 * Serializes IndexServerForArchive for the byps JSON format. The parent JSerializer_175726414
 * handles its share, then arcName and url are written and read as strings under their own names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer implementation.
 */
public class JSerializer_145656220 extends JSerializer_175726414
{
	
	public final static BSerializer instance = new JSerializer_145656220();
	
	public JSerializer_145656220() {
		this(145656220);
	}
	
	public JSerializer_145656220(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		IndexServerForArchive obj = (IndexServerForArchive)objectVal;

        // The parent's entries go into bbuf before arcName and url.
        super.internalWrite(objectVal, bout, bbuf);

        bbuf.putString("arcName", obj.arcName);
        bbuf.putString("url", obj.url);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// If objectVal is null, a new IndexServerForArchive is created and registered through
		// bin.onObjectCreated. In both cases the parent reads before the two strings are set.
		IndexServerForArchive obj = (IndexServerForArchive)(objectVal != null ? objectVal : bin.onObjectCreated(new IndexServerForArchive()));
		super.internalRead(obj, bin);
		BJsonObject jobj = bin.currentObject;
        
		obj.arcName = jobj.getString("arcName");
		obj.url = jobj.getString("url");
		
		return obj;
	}

}
