/*
 * Holds the settings of one search instance as a plain serializable bean. Most of its settings are
 * EsSettingsProperty objects, which carry a value, a default value and a list of possible values.
 * Callers fill it through the setters or the copy constructor and read it through the getters. No
 * method here validates or converts a value. The copy constructor and the getters pass along the
 * same EsSettingsProperty references, so changing a property object's value is seen by every
 * holder of that reference.
 */
package de.brivetor.ix.client.esearch.configpage;

import java.io.Serializable;

/**
 * base setting class for all instance specific esearch settings
 */
public class ESInstanceSettings implements Serializable{

	/**
	 * Java serialization compares this number when reading an instance back, so changing it makes
	 * data written under the old number unreadable.
	 */
	private static final long serialVersionUID = 1229780589L;

	/**
	 * A plain string rather than an EsSettingsProperty, so it has no default or possible values
	 * attached.
	 */
	String instanceName;
	//updater:
	EsSettingsProperty indexingDisabled;
	EsSettingsProperty updaterNextStart;
	EsSettingsProperty updaterFromTs;
	EsSettingsProperty updaterInterval;

	//reindex:
    String reindexStarted;
    EsSettingsProperty reindexFromObjId;
    EsSettingsProperty reindexToObjId;

    EsSettingsProperty additionalIndex;

    //indexing properties
    protected int nbOfAllowedLangs; // number of allowed languages
    EsSettingsProperty configuredLangs;
    String archiveLang;	//language of retrieved archive

	EsSettingsProperty maxObjsPerReindexInterval;
	EsSettingsProperty maxObjsPerUpdateInterval;
	EsSettingsProperty continueReindexOnFailure;
	EsSettingsProperty correction;
	EsSettingsProperty completion;
	EsSettingsProperty synonyms;
	EsSettingsProperty maxAmountOfReferencesInErrorFolder;
	EsSettingsProperty maxTokenLength;
	EsSettingsProperty germanAnalyzer;
	EsSettingsProperty searchAnalyzer;
	EsSettingsProperty feedAnalyzer;
	EsSettingsProperty maxFulltextLength;
	EsSettingsProperty numberOfShards;
	EsSettingsProperty numberOfShardsByMaskId;

    //search properties
	/**
	 * whether searches with a leading wildcard are allowed
	 */
	EsSettingsProperty allowLeadingWildcards;

	/**
	 * maximum number of returned search hits
	 */
	EsSettingsProperty maxSearchResults;

	//elastic connection properties
	boolean useSsl;
	/**
	 * ES cluster name
	 */
	EsSettingsProperty clusterName;
	/**
	 * ES node name
	 */
	EsSettingsProperty nodeName;
	EsSettingsProperty indexName;
	/**
	 * names of hosts
	 */
	EsSettingsProperty hosts;

	/**
	 * Leaves every field at its Java default: references null, nbOfAllowedLangs 0 and useSsl
	 * false. Each property must be set before its getter returns anything other than null.
	 */
	public ESInstanceSettings() {
	}

	/**
	 * Copies references field by field rather than cloning them, so both objects share the same
	 * EsSettingsProperty instances. Six fields are not assigned here and stay at their defaults in
	 * the new object: instanceName, indexingDisabled, allowLeadingWildcards, maxSearchResults,
	 * numberOfShards and numberOfShardsByMaskId. A newly added field needs its own line here to be
	 * carried over. Passing null for o throws a NullPointerException at the first assignment.
	 */
	public ESInstanceSettings(ESInstanceSettings o) {
		this.updaterNextStart =o.updaterNextStart;
		this.updaterFromTs = o.updaterFromTs;
		this.reindexStarted = o.reindexStarted;
		this.configuredLangs = o.configuredLangs;
		this.archiveLang = o.archiveLang;
		this.searchAnalyzer = o.searchAnalyzer;
		this.clusterName = o.clusterName;
		this.nodeName = o.nodeName;
		this.indexName = o.indexName;
		this.hosts = o.hosts;
		this.additionalIndex = o.additionalIndex;
		this.correction = o.correction;
		this.completion = o.completion;
		this.synonyms = o.synonyms;
		// useSsl is a primitive, so its value itself is copied and the two objects never share it.
		this.useSsl = o.useSsl;
		this.germanAnalyzer = o.germanAnalyzer;
		this.feedAnalyzer = o.feedAnalyzer;
		this.maxAmountOfReferencesInErrorFolder = o.maxAmountOfReferencesInErrorFolder;
		this.maxTokenLength =o.maxTokenLength;
		this.updaterInterval = o.updaterInterval;
		this.reindexFromObjId = o.reindexFromObjId;
		this.reindexToObjId = o.reindexToObjId;
		// Also a primitive, copied by value; setting it later on either object does not affect the
		// other.
		this.nbOfAllowedLangs = o.nbOfAllowedLangs;
		this.maxObjsPerReindexInterval = o.maxObjsPerReindexInterval;
		this.maxObjsPerUpdateInterval = o.maxObjsPerUpdateInterval;
		this.maxFulltextLength = o.maxFulltextLength;
		this.continueReindexOnFailure = o.continueReindexOnFailure;
	}

	/* Getters */
    public EsSettingsProperty getUpdaterNextStart() {
		// Returns the stored reference itself, not a copy, so changes made to the returned
		// property alter this settings object. The same holds for every property getter below.
		return updaterNextStart;
	}
	public EsSettingsProperty getUpdaterFromTs() {
		return updaterFromTs;
	}
	public EsSettingsProperty getUpdaterInterval() {
		return updaterInterval;
	}
	public String getReindexStarted() {
		return reindexStarted;
	}
	public EsSettingsProperty getReindexFromObjId() {
		return reindexFromObjId;
	}
	public EsSettingsProperty getReindexToObjId() {
		return reindexToObjId;
	}

    public int getNbOfAllowedLangs() {
		return nbOfAllowedLangs;
	}

    public EsSettingsProperty getConfiguredLangs() {
        return configuredLangs;
    }

    public String getArchiveLang() {
		return archiveLang;
	}

	public EsSettingsProperty getMaxObjsPerReindexInterval() {
		return maxObjsPerReindexInterval;
	}
	public EsSettingsProperty getMaxObjsPerUpdateInterval() {
		return maxObjsPerUpdateInterval;
	}
	public EsSettingsProperty getCorrection() {
		return correction;
	}
	public EsSettingsProperty getCompletion() {
		return completion;
	}
	public EsSettingsProperty getSynonyms() {
		return synonyms;
	}
	public EsSettingsProperty getMaxAmountOfReferencesInErrorFolder() {
		return maxAmountOfReferencesInErrorFolder;
	}
	public EsSettingsProperty getMaxTokenLength() {
		return maxTokenLength;
	}
	public EsSettingsProperty getGermanAnalyzer() {
		return germanAnalyzer;
	}
	public EsSettingsProperty getSearchAnalyzer() {
		return searchAnalyzer;
	}
	public EsSettingsProperty getFeedAnalyzer() {
		return feedAnalyzer;
	}

	public EsSettingsProperty getClusterName() {
		return clusterName;
	}
	public EsSettingsProperty getNodeName() {
		return nodeName;
	}
	public EsSettingsProperty getIndexName() {
		return indexName;
	}
	public EsSettingsProperty getHosts() {
		return hosts;
	}

	/* Setters */

	public void setUpdaterNextStart(EsSettingsProperty updaterNextStart) {
		// Each setter stores the given reference as is, including null, without checking or
		// copying it.
		this.updaterNextStart = updaterNextStart;
	}
	public void setUpdaterFromTs(EsSettingsProperty updaterFromTs) {
		this.updaterFromTs = updaterFromTs;
	}
	public void setUpdaterInterval(EsSettingsProperty updaterInterval) {
		this.updaterInterval = updaterInterval;
	}
	public void setReindexStarted(String reindexStarted) {
		this.reindexStarted = reindexStarted;
	}
	public void setReindexFromObjId(EsSettingsProperty reindexFromObjId) {
		this.reindexFromObjId = reindexFromObjId;
	}
	public void setReindexToObjId(EsSettingsProperty reindexToObjId) {
		this.reindexToObjId = reindexToObjId;
	}

    /**
     * Accepts any int, including zero or negative values. Nothing in this class compares the value
     * with the content of configuredLangs.
     */
    public void setNbOfAllowedLangs(int nbOfAllowedLangs) {
		this.nbOfAllowedLangs = nbOfAllowedLangs;
	}

    public void setConfiguredLangs(EsSettingsProperty configuredLangs) {
        this.configuredLangs = configuredLangs;
    }


    public void setArchiveLang(String archiveLang) {
		this.archiveLang = archiveLang;
	}

	public void setMaxObjsPerReindexInterval(EsSettingsProperty maxObjsPerReindexInterval) {
		this.maxObjsPerReindexInterval = maxObjsPerReindexInterval;
	}
	public void setMaxObjsPerUpdateInterval(EsSettingsProperty maxObjsPerUpdateInterval) {
		this.maxObjsPerUpdateInterval = maxObjsPerUpdateInterval;
	}
	public void setCorrection(EsSettingsProperty correction) {
		this.correction = correction;
	}
	public void setCompletion(EsSettingsProperty completion) {
		this.completion = completion;
	}
	public void setSynonyms(EsSettingsProperty synonyms) {
		this.synonyms = synonyms;
	}
	public void setMaxAmountOfReferencesInErrorFolder(EsSettingsProperty maxAmountOfReferencesInErrorFolder) {
		this.maxAmountOfReferencesInErrorFolder = maxAmountOfReferencesInErrorFolder;
	}
	public void setMaxTokenLength(EsSettingsProperty maxTokenLength) {
		this.maxTokenLength = maxTokenLength;
	}
	public void setGermanAnalyzer(EsSettingsProperty germanAnalyzer) {
		this.germanAnalyzer = germanAnalyzer;
	}
	public void setSearchAnalyzer(EsSettingsProperty searchAnalyzer) {
		this.searchAnalyzer = searchAnalyzer;
	}
	public void setFeedAnalyzer(EsSettingsProperty feedAnalyzer) {
		this.feedAnalyzer = feedAnalyzer;
	}

	public void setClusterName(EsSettingsProperty clusterName) {
		this.clusterName = clusterName;
	}
	public void setNodeName(EsSettingsProperty nodeName) {
		this.nodeName = nodeName;
	}
	public void setIndexName(EsSettingsProperty indexName) {
		this.indexName = indexName;
	}
	public void setHosts(EsSettingsProperty hosts) {
		this.hosts = hosts;
	}

	/**
	 * The only boolean setting here. Because it is not an EsSettingsProperty, it has no default or
	 * possible values.
	 */
	public boolean isUseSsl() {
		return useSsl;
	}

	public void setUseSsl(boolean useSsl) {
		this.useSsl = useSsl;
	}

	public EsSettingsProperty getAdditionalIndex() {
		return additionalIndex;
	}

	public void setAdditionalIndex(EsSettingsProperty additionalIndex) {
		this.additionalIndex = additionalIndex;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/* continue on failure */
	public EsSettingsProperty getContinueReindexOnFailure() {
		return continueReindexOnFailure;
	}

	public void setContinueReindexOnFailure(EsSettingsProperty continueReindexOnFailure) {
		this.continueReindexOnFailure = continueReindexOnFailure;
	}

    public EsSettingsProperty getMaxFulltextLength() {
        return maxFulltextLength;
    }

    public void setMaxFulltextLength(EsSettingsProperty maxFullTextLength) {
        this.maxFulltextLength = maxFullTextLength;
    }

    /**
     * The copy constructor does not copy indexingDisabled, so on a copied object this returns null
     * until setIndexingDisabled is called.
     */
    public EsSettingsProperty getIndexingDisabled ()
    {
        return indexingDisabled;
    }

	public EsSettingsProperty getNumberOfShards() {
		return numberOfShards;
	}

	public EsSettingsProperty getNumberOfShardsByMaskId() {
		return numberOfShardsByMaskId;
	}

	public void setIndexingDisabled (EsSettingsProperty indexingDisabled)
    {
        this.indexingDisabled = indexingDisabled;
    }

	/**
	 * Passing null clears the setting, after which getNumberOfShards returns null.
	 */
	public void setNumberOfShards(EsSettingsProperty numberOfShards) {
		this.numberOfShards = numberOfShards;
	}

	public void setNumberOfShardsByMaskId(EsSettingsProperty numberOfShardsByMaskId) {
		this.numberOfShardsByMaskId = numberOfShardsByMaskId;
	}

	public EsSettingsProperty getAllowLeadingWildcards() {
		return allowLeadingWildcards;
	}

	public EsSettingsProperty getMaxSearchResults() {
		return maxSearchResults;
	}

	public void setAllowLeadingWildcards(EsSettingsProperty allowLeadingWildcards) {
		this.allowLeadingWildcards = allowLeadingWildcards;
	}

	/**
	 * Stores the property as given; nothing here limits or checks the value it carries.
	 */
	public void setMaxSearchResults(EsSettingsProperty maxSearchResults) {
		this.maxSearchResults = maxSearchResults;
	}

}
