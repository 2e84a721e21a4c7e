/*
 * Converts CopyInfo to and from JSON. internalWrite lets the JSerializer_175726414 superclass
 * write first, then adds two ints, two strings and six booleans as flat values. internalRead
 * mirrors this: the superclass fills the object first, then each value is read back by the same
 * key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSON Serialisierungs-Alias für CopyInfo.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_2138439536 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_2138439536();
	
	public JSerializer_2138439536()
	{
		super( 2138439536);
	}

	public JSerializer_2138439536( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		CopyInfo o = (CopyInfo)val;
		super.internalWrite(val, out, buf);
		// Each put call below has a matching get in internalRead with the identical key string. A
		// key must be added or renamed on both sides together, or the value written will not be
		// the one read.
		buf.putInt("depth", o.depth);
		buf.putInt("manSortIdx", o.manSortIdx);
		buf.putString("name", o.name);
		buf.putBoolean("adjustAclDifference", o.adjustAclDifference);
		buf.putBoolean("adjustAclIgnoreDocuments", o.adjustAclIgnoreDocuments);
		buf.putBoolean("adjustAclIgnoreFolders", o.adjustAclIgnoreFolders);
		buf.putBoolean("adjustAclInBackground", o.adjustAclInBackground);
		buf.putBoolean("adjustAclOverwrite", o.adjustAclOverwrite);
		buf.putBoolean("checkRecursion", o.checkRecursion);
		buf.putString("oldParentId", o.oldParentId);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// When val is null, a new CopyInfo is created and registered with the input before any
		// field is set. A non-null val is filled in place.
		CopyInfo o = (CopyInfo)(val != null ? val :
				in.onObjectCreated(new CopyInfo()));
		super.internalRead(o, in);
		BJsonObject jse = in.currentObject;
		o.depth = jse.getInt("depth");
		o.manSortIdx = jse.getInt("manSortIdx");
		o.name = jse.getString("name");
		o.adjustAclDifference = jse.getBoolean("adjustAclDifference");
		o.adjustAclIgnoreDocuments = jse.getBoolean("adjustAclIgnoreDocuments");
		o.adjustAclIgnoreFolders = jse.getBoolean("adjustAclIgnoreFolders");
		o.adjustAclInBackground = jse.getBoolean("adjustAclInBackground");
		o.adjustAclOverwrite = jse.getBoolean("adjustAclOverwrite");
		o.checkRecursion = jse.getBoolean("checkRecursion");
		o.oldParentId = jse.getString("oldParentId");
		return o;
	}
}
