/*
 * Converts the onReadSord request to and from JSON. It has no plain values: doc, ec, lockZ, sord
 * and sordZ are each written as nested objects with no explicit serializer. internalRead reads
 * each key back and casts it to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BRequest_IXServerEvents_onReadSord.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_227337860 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_227337860();
	
	public JSerializer_227337860()
	{
		super( 227337860);
	}

	public JSerializer_227337860( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BRequest_IXServerEvents_onReadSord o = (BRequest_IXServerEvents_onReadSord)val;

		// Members are written in alphabetical key order, and internalRead follows the same order.
		// A new member should be added to both lists.
		out.writeObj("doc", o.doc,
			false, null);
		out.writeObj("ec", o.ec,
			false, null);
		out.writeObj("lockZ", o.lockZ,
			false, null);
		out.writeObj("sord", o.sord,
			false, null);
		out.writeObj("sordZ", o.sordZ,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// Reuses val if given; otherwise it creates and registers a new request object before the
		// nested reads.
		BRequest_IXServerEvents_onReadSord o = (BRequest_IXServerEvents_onReadSord)(val != null ? val :
				in.onObjectCreated(new BRequest_IXServerEvents_onReadSord()));
		BJsonObject jse = in.currentObject;
		o.doc = (Document) in.readObj("doc",
			false, null);
		o.ec = (IXServerEventsContext) in.readObj("ec",
			false, null);
		o.lockZ = (LockZ) in.readObj("lockZ",
			false, null);
		o.sord = (Sord) in.readObj("sord",
			false, null);
		o.sordZ = (SordZ) in.readObj("sordZ",
			false, null);
		return o;
	}
}
