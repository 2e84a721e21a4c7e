/*
 * Holds the session options that a client sends as key/value pairs, turned into typed fields.
 * fromExtern applies each pair in array order through fromKeyValue, so a later duplicate key
 * overrides an earlier one. It then fills in a missing client app type and applies the SAPALINK
 * special case. toExtern writes the fields back as pairs whose keys match those that fromKeyValue
 * accepts, so the options survive a round trip. The remaining methods are plain accessors.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.SessionOptions;

import java.util.ArrayList;

/**
 * Helper class to transfer options given from outside to the server.
 */
public class SessionOptionsIntern {
	private boolean	encryptDocuments;
	private boolean	decryptDocuments;
	private boolean	translateTerms;
	private boolean	isoDateWithDelims;
	/**
	 * Has three states: null when the option is not given or given empty, otherwise true or false.
	 * Setting ix.ixUrlBase or ix.documentUrlBase forces it to false.
	 */
	private Boolean	m_bIsDirectDMAccess;
	private String	m_sClientAppName;
	private String	m_sClientAppVersion;
	/**
	 * A clientApp.type option may overwrite this default, even with null. fromExtern then restores
	 * DEFAULT_APP_TYPE.
	 */
	private String	m_sClientAppType	= "TDBD";
	/** Application type used when none is given */
	public final static String DEFAULT_APP_TYPE = "TDBD"; 
	/** Application type: partner application */ 
	public final static String APP_TYPE_PARTNER_APPLICATION = "TDBD"; 
	/** Application type: client */
	public final static String APP_TYPE_CLIENT = "WCLB";
	/** Application type: IGW */
	public final static String APP_TYPE_IGW = "QRDC";
	/** Application type: ELO apps */
	public final static String APP_TYPE_ELO_APPS = "ZPCE";
	private	DBWildcards	wildcards					= new DBWildcards(DB.WILDCARDS);
	private	boolean		startDocMaskWorkflows;
	private	String		ixUrlBase;
	private	String		documentUrlBase;
	private	URLType		downloadUrlType;                                       

	public SessionOptionsIntern()
	{
		// The other booleans start false and the direct-access flag starts null.
		downloadUrlType = new URLType("temporary");
	}

	public SessionOptionsIntern(SessionOptionsIntern other)
	{
		this.encryptDocuments = other.encryptDocuments;
		this.decryptDocuments = other.decryptDocuments;
		this.translateTerms = other.translateTerms;
		this.isoDateWithDelims = other.isoDateWithDelims;
		this.m_bIsDirectDMAccess = other.m_bIsDirectDMAccess;
		this.m_sClientAppName = other.m_sClientAppName;
		this.m_sClientAppVersion = other.m_sClientAppVersion;
		this.m_sClientAppType = other.m_sClientAppType;
		// The wildcards get a new DBWildcards built from the other's, while the strings and
		// downloadUrlType are shared references.
		this.wildcards = new DBWildcards(other.wildcards);
		this.startDocMaskWorkflows = other.startDocMaskWorkflows;
		this.ixUrlBase = other.ixUrlBase;
		this.documentUrlBase = other.documentUrlBase;
		this.downloadUrlType = other.downloadUrlType;
	}

	private void fromKeyValue(KeyValue kv)
	{
		// Key names match ignoring case, and a null, empty or unknown key changes nothing. A
		// boolean option becomes true only when Boolean.valueOf reads the text as true, so "yes"
		// or a blank value yields false.
		if (kv.getKey() == null || kv.getKey().length() == 0)
		{
		} else
			if (kv.getKey().equalsIgnoreCase("clientApp.name"))
			{
			m_sClientAppName = kv.getValue();
			} else
			if (kv.getKey().equalsIgnoreCase("clientApp.type"))
			{
			m_sClientAppType = kv.getValue();
			} else
			if (kv.getKey().equalsIgnoreCase("clientApp.version"))
			{
			m_sClientAppVersion = kv.getValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.directDMAccess"))
			{
			if (kv.getValue() == null || kv.getValue().length() == 0)
				m_bIsDirectDMAccess = null;
			else
				m_bIsDirectDMAccess = Boolean.valueOf(kv.getValue());
			} else
			if (kv.getKey().equalsIgnoreCase("db.escapeChar"))
			{
			wildcards.setEscapeCharFromString(kv.getValue(), true); 
			} else
			if (kv.getKey().equalsIgnoreCase("db.wildcards"))
			{
			wildcards.setWildcardsFromString(kv.getValue(), true);
			} else
			if (kv.getKey().equalsIgnoreCase("ix.encryptDocuments"))
			{
			encryptDocuments = (kv.getValue() == null || kv.getValue().length() == 0) ? false : Boolean.valueOf(kv.getValue()).booleanValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.decryptDocuments"))
			{
			decryptDocuments = (kv.getValue() == null || kv.getValue().length() == 0) ? false : Boolean.valueOf(kv.getValue()).booleanValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.translateTerms"))
			{
			translateTerms = (kv.getValue() == null || kv.getValue().length() == 0) ? false : Boolean.valueOf(kv.getValue()).booleanValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.isoDateWithDelims"))
			{
			isoDateWithDelims = (kv.getValue() == null || kv.getValue().length() == 0) ? false : Boolean.valueOf(kv.getValue()).booleanValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.startDocMaskWorkflows"))
			{
			startDocMaskWorkflows = (kv.getValue() == null || kv.getValue().length() == 0) ? false : Boolean.valueOf(kv.getValue()).booleanValue();
			} else
			if (kv.getKey().equalsIgnoreCase("ix.ixUrlBase"))
			{
			ixUrlBase = kv.getValue();
			// Any explicit URL base turns direct access off. An ix.directDMAccess pair later in
			// the array sets the flag again, while one earlier in the array is overridden.
			m_bIsDirectDMAccess = false;
			} else
			if (kv.getKey().equalsIgnoreCase("ix.documentUrlBase"))
			{
			documentUrlBase = kv.getValue();
			m_bIsDirectDMAccess = false;
			} else
			if (kv.getKey().equalsIgnoreCase("ix.downloadUrlType"))
			{
			// Built from the raw value, including null.
			downloadUrlType = new URLType(kv.getValue());
			}
	}

	private	KeyValue[]	toKeyValue()
	{
		ArrayList<KeyValue>	arr = new ArrayList<KeyValue>(10);

		arr.add(new KeyValue("clientApp.type", m_sClientAppType));
		arr.add(new KeyValue("clientApp.name", m_sClientAppName));
		arr.add(new KeyValue("clientApp.version", m_sClientAppVersion));
		arr.add(new KeyValue("db.escapeChar", String.valueOf(wildcards.getEscapeChar())));
		arr.add(new KeyValue("db.wildcards", wildcards.getWildcardsAsString()));
		arr.add(new KeyValue("ix.encryptDocuments", String.valueOf(encryptDocuments)));
		arr.add(new KeyValue("ix.decryptDocuments", String.valueOf(decryptDocuments)));
		arr.add(new KeyValue("ix.translateTerms", String.valueOf(translateTerms)));
		arr.add(new KeyValue("ix.isoDateWithDelims", String.valueOf(isoDateWithDelims)));
		arr.add(new KeyValue("ix.startDocMaskWorkflows", String.valueOf(startDocMaskWorkflows)));
		arr.add(new KeyValue("ix.ixUrlBase", ixUrlBase));
		arr.add(new KeyValue("ix.documentUrlBase", documentUrlBase));
		// Emitted after both URL base keys. When fromKeyValue reads the pairs back, the stored
		// flag therefore replaces the false that those keys force. A null flag goes out as a null
		// value and comes back as null.
		arr.add(new KeyValue("ix.directDMAccess", m_bIsDirectDMAccess != null ? String.valueOf(m_bIsDirectDMAccess) : null));
		arr.add(new KeyValue("ix.downloadUrlType", downloadUrlType.toString()));

		return arr.toArray(new KeyValue[arr.size()]);
	}

	public void fromExtern(SessionOptions opts)
	{
		if (opts == null)
		{
			// Null options are rejected with IllegalStateException rather than leaving the fields
			// unchanged.
			throw new IllegalStateException("opts==null");
		}
		if (opts.getOptions() == null)
		{
			throw new IllegalStateException("opts.options==null");
		}
		for (int i = 0; i < opts.getOptions().length; i++)
		{
			fromKeyValue(opts.getOptions()[i]);
		}

		// Runs after all pairs, so a clientApp.type given as null or empty still ends up as
		// DEFAULT_APP_TYPE.
		if (m_sClientAppType == null || m_sClientAppType.length() == 0)
		{
			m_sClientAppType = DEFAULT_APP_TYPE;
		} else
		{
			// Only the type APP_TYPE_ELO_APPS combined with the app name SAPALINK switches the
			// AccCtrl mode. The wildcards are then replaced even if a db.wildcards option had set
			// them.
			if (m_sClientAppType.equals(APP_TYPE_ELO_APPS) && "SAPALINK".equals(m_sClientAppName))
			{
				AccCtrl.initMode(AccCtrl.SAPALINK_MODE); // only for ELO apps and SAPALINK
				wildcards.setWildcardsFromString("*\000", true);
			}
		}
	}

	public SessionOptions toExtern()
	{
		SessionOptions opts = new SessionOptions();
		opts.setOptions(toKeyValue());
		return opts;
	}

	public boolean isValidClientAppType()
	{
		// The field starts with a value and fromExtern refills an empty one. So this is false only
		// after setClientAppType was given null or an empty string.
		return m_sClientAppType != null && m_sClientAppType.length() != 0;
	}

	public boolean isEncryptDocuments()
	{
		return encryptDocuments;
	}

	public boolean isDecryptDocuments()
	{
		return decryptDocuments;
	}

	public boolean isTranslateTerms()
	{
		return translateTerms;
	}

	public Boolean getDirectDMAccess()
	{
		return this.m_bIsDirectDMAccess;
	}

	public String getClientAppName()
	{
		// A null name is replaced by an empty string that is stored in the field, so later reads
		// of the field, including toKeyValue, see the empty string as well.
		if (m_sClientAppName==null) m_sClientAppName="";	// Don't return null
		return m_sClientAppName;
	}

	public void setClientAppName( String mSClientAppName)
	{
		m_sClientAppName = mSClientAppName;
	}

	public String getClientAppVersion()
	{
		if (m_sClientAppVersion==null) m_sClientAppVersion="";	// Don't return null
		return m_sClientAppVersion;
	}

	public void setClientAppVersion( String mSClientAppVersion)
	{
		m_sClientAppVersion = mSClientAppVersion;
	}

	public String getClientAppType()
	{
		return m_sClientAppType;
	}

	public void setClientAppType( String mSClientAppType)
	{
		m_sClientAppType = mSClientAppType;
	}

	public DBWildcards getWildcards()
	{
		return wildcards;
	}

	public void setWildcards(DBWildcards wildcards)
	{
		// Stores the given instance as it is, so later option changes act on the caller's object.
		this.wildcards = wildcards;
	}

	public boolean isStartDocMaskWorkflows()
	{
		return startDocMaskWorkflows;
	}

	public String getIxUrlBase()
	{
		return ixUrlBase;
	}

	public String getDocumentUrlBase()
	{
		return documentUrlBase;
	}

	public URLType getDownloadUrlType()
	{
		return downloadUrlType;
	}
	public boolean isIsoDateWithDelims()
	{
		return isoDateWithDelims;
	}
}
