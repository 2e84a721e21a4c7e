/*
 * Writes and reads ESInstanceSettings: five plain values go straight into the buffer, then a long
 * run of EsSettingsProperty objects through the object stream, then two more properties only when
 * the version is high enough. Read mirrors write field by field, so the two method bodies must
 * list the fields in the same order, and any field added must go into both at the same place.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1229780589 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1229780589();

	public BSerializer_1229780589() {
		super(1229780589);
	}

	public BSerializer_1229780589(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESInstanceSettings obj = (ESInstanceSettings) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// Plain values in order: archiveLang, instanceName, nbOfAllowedLangs, reindexStarted,
		// useSsl; read takes them back as string, string, int, string, boolean.
		bbuf.putString(obj.archiveLang);
		bbuf.putString(obj.instanceName);
		bbuf.putInt(obj.nbOfAllowedLangs);
		bbuf.putString(obj.reindexStarted);
		bbuf.putBoolean(obj.useSsl);
		// From here on each setting is an object written with writeObj; the sequence must match
		// the readObj calls in read one for one, since a skipped or swapped entry shifts every
		// property after it onto the wrong field.
		bout.writeObj(obj.additionalIndex, false, null);
		bout.writeObj(obj.clusterName, false, null);
		bout.writeObj(obj.completion, false, null);
		bout.writeObj(obj.configuredLangs, false, null);
		bout.writeObj(obj.continueReindexOnFailure, false, null);
		bout.writeObj(obj.correction, false, null);
		bout.writeObj(obj.feedAnalyzer, false, null);
		bout.writeObj(obj.germanAnalyzer, false, null);
		bout.writeObj(obj.hosts, false, null);
		bout.writeObj(obj.indexName, false, null);
		bout.writeObj(obj.indexingDisabled, false, null);
		bout.writeObj(obj.maxAmountOfReferencesInErrorFolder, false, null);
		bout.writeObj(obj.maxFulltextLength, false, null);
		bout.writeObj(obj.maxObjsPerReindexInterval, false, null);
		bout.writeObj(obj.maxObjsPerUpdateInterval, false, null);
		bout.writeObj(obj.maxTokenLength, false, null);
		bout.writeObj(obj.nodeName, false, null);
		bout.writeObj(obj.numberOfShards, false, null);
		bout.writeObj(obj.numberOfShardsByMaskId, false, null);
		bout.writeObj(obj.reindexFromObjId, false, null);
		bout.writeObj(obj.reindexToObjId, false, null);
		bout.writeObj(obj.searchAnalyzer, false, null);
		bout.writeObj(obj.synonyms, false, null);
		bout.writeObj(obj.updaterFromTs, false, null);
		bout.writeObj(obj.updaterInterval, false, null);
		bout.writeObj(obj.updaterNextStart, false, null);
		{
			// The last two properties are only written when lVersion is at least
			// 1100000000000045L; for example, a version one below that constant ends the record
			// after updaterNextStart.
			if (lVersion >= 1100000000000045L) {
				bout.writeObj(obj.allowLeadingWildcards, false, null);
				bout.writeObj(obj.maxSearchResults, false, null);
			}
		}
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESInstanceSettings obj;
		obj = (ESInstanceSettings) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESInstanceSettings()));

		BBufferBin bbuf = bin.bbuf;

		// Same field order as write: five buffer reads, then the property objects.
		obj.archiveLang = bbuf.getString();
		obj.instanceName = bbuf.getString();
		obj.nbOfAllowedLangs = bbuf.getInt();
		obj.reindexStarted = bbuf.getString();
		obj.useSsl = bbuf.getBoolean();
		// Each readObj result is cast to EsSettingsProperty, in the same order the properties were
		// written.
		obj.additionalIndex = (EsSettingsProperty) bin.readObj(false, null);
		obj.clusterName = (EsSettingsProperty) bin.readObj(false, null);
		obj.completion = (EsSettingsProperty) bin.readObj(false, null);
		obj.configuredLangs = (EsSettingsProperty) bin.readObj(false, null);
		obj.continueReindexOnFailure = (EsSettingsProperty) bin.readObj(false, null);
		obj.correction = (EsSettingsProperty) bin.readObj(false, null);
		obj.feedAnalyzer = (EsSettingsProperty) bin.readObj(false, null);
		obj.germanAnalyzer = (EsSettingsProperty) bin.readObj(false, null);
		obj.hosts = (EsSettingsProperty) bin.readObj(false, null);
		obj.indexName = (EsSettingsProperty) bin.readObj(false, null);
		obj.indexingDisabled = (EsSettingsProperty) bin.readObj(false, null);
		obj.maxAmountOfReferencesInErrorFolder = (EsSettingsProperty) bin.readObj(false, null);
		obj.maxFulltextLength = (EsSettingsProperty) bin.readObj(false, null);
		obj.maxObjsPerReindexInterval = (EsSettingsProperty) bin.readObj(false, null);
		obj.maxObjsPerUpdateInterval = (EsSettingsProperty) bin.readObj(false, null);
		obj.maxTokenLength = (EsSettingsProperty) bin.readObj(false, null);
		obj.nodeName = (EsSettingsProperty) bin.readObj(false, null);
		obj.numberOfShards = (EsSettingsProperty) bin.readObj(false, null);
		obj.numberOfShardsByMaskId = (EsSettingsProperty) bin.readObj(false, null);
		obj.reindexFromObjId = (EsSettingsProperty) bin.readObj(false, null);
		obj.reindexToObjId = (EsSettingsProperty) bin.readObj(false, null);
		obj.searchAnalyzer = (EsSettingsProperty) bin.readObj(false, null);
		obj.synonyms = (EsSettingsProperty) bin.readObj(false, null);
		obj.updaterFromTs = (EsSettingsProperty) bin.readObj(false, null);
		obj.updaterInterval = (EsSettingsProperty) bin.readObj(false, null);
		obj.updaterNextStart = (EsSettingsProperty) bin.readObj(false, null);
		{
			// Uses the same version test as write, so both sides agree whether the two trailing
			// properties are present.
			if (lVersion >= 1100000000000045L) {
				// When the test fails these two fields are not touched, keeping what the new
				// instance or the passed-in obj0 already holds.
				obj.allowLeadingWildcards = (EsSettingsProperty) bin.readObj(false, null);
				obj.maxSearchResults = (EsSettingsProperty) bin.readObj(false, null);
			}
		}

		return obj;
	}

}
