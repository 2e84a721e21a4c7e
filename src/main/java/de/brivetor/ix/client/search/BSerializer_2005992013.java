/*
 * Binary serializer for LanguageConfig. It writes the inherited fields, then two language strings,
 * then fields gated by three ascending version thresholds. A peer therefore receives only the
 * fields its version knows. read applies the same tests in the same order.
 */
package de.brivetor.ix.client.search;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1710660846;
import de.brivetor.ix.client.BSerializer_175726414;

import java.util.Map;

public class BSerializer_2005992013 extends BSerializer_175726414
{

	public static final BSerializer instance = new BSerializer_2005992013();

	public BSerializer_2005992013 (int typeId) {
		super(typeId);
	}

	public BSerializer_2005992013 () {
		super(2005992013);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		LanguageConfig obj = (LanguageConfig)value;
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.allowedLangs);
		bbuf.putString(obj.languages);
		// The thresholds are nested: archiveLang needs the lower version and nbOfLangs the higher
		// one. A peer at exactly the lower version therefore gets archiveLang but not nbOfLangs.
		if (version >= 1000000020000021L) {
			bbuf.putString(obj.archiveLang);
			if (version >= 1000000020000022L)
				bbuf.putInt(obj.nbOfLangs);
		}
		// mapLanguageNames is written with an explicit serializer instance, and read below passes
		// the same instance so the map is decoded the same way.
		if (version >= 1000170010000003L)
			bout.writeObj(obj.mapLanguageNames, false, BSerializer_1710660846.instance);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		LanguageConfig obj = (LanguageConfig)(reuse!=null ? reuse : bin.onObjectCreated(new LanguageConfig()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.allowedLangs = bbuf.getString();
		obj.languages = bbuf.getString();
		if (version >= 1000000020000021L) {
			obj.archiveLang = bbuf.getString();
			if (version >= 1000000020000022L)
				obj.nbOfLangs = bbuf.getInt();
		}
		if (version >= 1000170010000003L)
			obj.mapLanguageNames = (Map<String,String>)bin.readObj(false, BSerializer_1710660846.instance);
		return obj;
	}

}
