/*
 * Binary serializer for SearchIndexerConfig, which bundles optimizer, reindexer, updater and
 * language settings as nested objects. Inherited fields come first through the superclass
 * serializer. Each nested object is then written with writeObj and no fixed serializer, and read
 * restores them in the same order.
 */
package de.brivetor.ix.client.search;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;

public class BSerializer_1425319615 extends BSerializer_175726414
{

	public static final BSerializer instance = new BSerializer_1425319615();

	public BSerializer_1425319615 (int typeId) {
		super(typeId);
	}

	public BSerializer_1425319615 () {
		super(1425319615);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		SearchIndexerConfig obj = (SearchIndexerConfig)value;
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		// The nested order (optimizer, reindexer, updater) must match the readObj calls in read
		// exactly.
		bout.writeObj(obj.optimizerConfig, false, null);
		bout.writeObj(obj.reindexerConfig, false, null);
		bout.writeObj(obj.updaterConfig, false, null);
		// languageConfig is sent only from this version on, so an older peer's stream ends after
		// updaterConfig.
		if (version >= 1000000000000005L)
			bout.writeObj(obj.languageConfig, false, null);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		SearchIndexerConfig obj = (SearchIndexerConfig)(reuse!=null ? reuse : bin.onObjectCreated(new SearchIndexerConfig()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.optimizerConfig = (OptimizerConfig)bin.readObj(false, null);
		obj.reindexerConfig = (ReindexerConfig)bin.readObj(false, null);
		obj.updaterConfig = (UpdaterConfig)bin.readObj(false, null);
		if (version >= 1000000000000005L)
			obj.languageConfig = (LanguageConfig)bin.readObj(false, null);
		return obj;
	}

}
