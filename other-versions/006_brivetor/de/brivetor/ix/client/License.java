package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * Java class for License complex type.
 * 
 */
public class License extends ValueClass implements Serializable {

	/**
	 * Plain license value holder with no copy constructor. The many adjacent boolean parameters of
	 * the all-arguments constructor let swapped arguments compile unnoticed.
	 */
	private static final long serialVersionUID = 1L;

	// +---------------+
	// | Members Begin |
	// +---------------+
	/** Indicating backup license */
	protected boolean backup;
	/** Indicating cold backup license */
	protected boolean cold;
	/** Indicating demo version itself */
	protected boolean demoVersion;
	/** Indicating dispatch folder clients */
	protected boolean dispatchFolder;
	/** Indicating domea archives */
	protected boolean domea;
	/** Indicating email only archive */
	protected boolean emailOnly;
	/** Array of bitmaps indicating the features */
	protected int[] features;
	/** Indicating full text indexing */
	protected boolean fultext;
	/** Indicating Internet Gateway license */
	protected boolean httpServer;
	/** Indicating index server license */
	protected boolean indexServer;
	/** Indicating limited IG version */
	protected boolean limitedIg;
	/** Indicating limited version */
	protected boolean limitedVersion;
	/** Indicating maximum number of IG licenses */
	protected int nbOfIgLicenses;
	/** Indicating maximum number of server licenses */
	protected int nbOfServerLicenses;
	/** Indicating professional version */
	protected boolean professional;
	/** Indicating replication license */
	protected boolean replication;
	/** Indicating SAP archive link */
	protected boolean sapALink;
	/** String which describes development release/serial number/etc. */
	protected String serno;
	/** Indicating digital signature */
	protected boolean signature;
	/** Indicating ELOoffice (i.e. desktop) companion (i.e. stack) */
	protected boolean stack;
	/** Indicating export to bID */
	protected boolean tobid;
	/** Indicating XML import */
	protected boolean xmlImport;
	// +-------------+
	// | Members End |
	// +-------------+
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+
    /** Creates an uninitialized License object. */
	public License() {
	} // Default Constructor
	/**
	 * 
	 * Constructor with all class properties
	 * 
	 * @param backup
	 * @param cold
	 * @param demoVersion
	 * @param dispatchFolder
	 * @param domea
	 * @param emailOnly
	 * @param features
	 * @param fultext
	 * @param httpServer
	 * @param indexServer
	 * @param limitedIg
	 * @param limitedVersion
	 * @param nbOfIgLicenses
	 * @param nbOfServerLicenses
	 * @param professional
	 * @param replication
	 * @param sapALink
	 * @param serno
	 * @param signature
	 * @param stack
	 * @param tobid
	 * @param xmlImport
	 */
	public License(boolean backup, boolean cold, boolean demoVersion, boolean dispatchFolder, boolean domea, boolean emailOnly, int[] features,
	    boolean fultext, boolean httpServer, boolean indexServer, boolean limitedIg, boolean limitedVersion, int nbOfIgLicenses,
	    int nbOfServerLicenses, boolean professional, boolean replication, boolean sapALink, String serno, boolean signature, boolean stack,
	    boolean tobid, boolean xmlImport) {
		// Assignment order matches the parameter list. features is stored as passed, shared with
		// the caller.
		this.backup = backup;
		this.cold = cold;
		this.demoVersion = demoVersion;
		this.dispatchFolder = dispatchFolder;
		this.domea = domea;
		this.emailOnly = emailOnly;
		this.features = features;
		this.fultext = fultext;
		this.httpServer = httpServer;
		this.indexServer = indexServer;
		this.limitedIg = limitedIg;
		this.limitedVersion = limitedVersion;
		this.nbOfIgLicenses = nbOfIgLicenses;
		this.nbOfServerLicenses = nbOfServerLicenses;
		this.professional = professional;
		this.replication = replication;
		this.sapALink = sapALink;
		this.serno = serno;
		this.signature = signature;
		this.stack = stack;
		this.tobid = tobid;
		this.xmlImport = xmlImport;
	}
	public boolean isBackup() {
		return (backup);
	}
	public void setBackup(boolean  backup) {
		this.backup = backup;
	}
	public boolean isCold() {
		return (cold);
	}
	public void setCold(boolean  cold) {
		this.cold = cold;
	}
	public boolean isDemoVersion() {
		return (demoVersion);
	}
	public void setDemoVersion(boolean  demoVersion) {
		this.demoVersion = demoVersion;
	}
	public boolean isDispatchFolder() {
		return (dispatchFolder);
	}
	public void setDispatchFolder(boolean  dispatchFolder) {
		this.dispatchFolder = dispatchFolder;
	}
	public boolean isDomea() {
		return (domea);
	}
	public void setDomea(boolean  domea) {
		this.domea = domea;
	}
	public boolean isEmailOnly() {
		return (emailOnly);
	}
	public void setEmailOnly(boolean  emailOnly) {
		this.emailOnly = emailOnly;
	}
	/**
	 * Returns the stored array itself, or null if none was set. Changing its elements changes this
	 * License.
	 */
	public int[] getFeatures() {
		return (features);
	}
	public void setFeatures(int[] features) {
		this.features = features;
	}
	public boolean isFultext() {
		return (fultext);
	}
	public void setFultext(boolean  fultext) {
		this.fultext = fultext;
	}
	public boolean isHttpServer() {
		return (httpServer);
	}
	public void setHttpServer(boolean  httpServer) {
		this.httpServer = httpServer;
	}
	public boolean isIndexServer() {
		return (indexServer);
	}
	public void setIndexServer(boolean  indexServer) {
		this.indexServer = indexServer;
	}
	public boolean isLimitedIg() {
		return (limitedIg);
	}
	public void setLimitedIg(boolean  limitedIg) {
		this.limitedIg = limitedIg;
	}
	public boolean isLimitedVersion() {
		return (limitedVersion);
	}
	public void setLimitedVersion(boolean  limitedVersion) {
		this.limitedVersion = limitedVersion;
	}
	public int getNbOfIgLicenses() {
		return (nbOfIgLicenses);
	}
	public void setNbOfIgLicenses(int  nbOfIgLicenses) {
		this.nbOfIgLicenses = nbOfIgLicenses;
	}
	public int getNbOfServerLicenses() {
		return (nbOfServerLicenses);
	}
	public void setNbOfServerLicenses(int  nbOfServerLicenses) {
		this.nbOfServerLicenses = nbOfServerLicenses;
	}
	public boolean isProfessional() {
		return (professional);
	}
	public void setProfessional(boolean  professional) {
		this.professional = professional;
	}
	public boolean isReplication() {
		return (replication);
	}
	public void setReplication(boolean  replication) {
		this.replication = replication;
	}
	public boolean isSapALink() {
		return (sapALink);
	}
	public void setSapALink(boolean  sapALink) {
		this.sapALink = sapALink;
	}
	/**
	 * A null serial string becomes "" on first read and is kept, so toString then prints ""
	 * instead of "null".
	 */
	public String getSerno() {
		if (serno == null) {
			this.serno = "";
		}
		return (serno);
	}
	public void setSerno(String  serno) {
		this.serno = serno;
	}
	public boolean isSignature() {
		return (signature);
	}
	public void setSignature(boolean  signature) {
		this.signature = signature;
	}
	public boolean isStack() {
		return (stack);
	}
	public void setStack(boolean  stack) {
		this.stack = stack;
	}
	public boolean isTobid() {
		return (tobid);
	}
	public void setTobid(boolean  tobid) {
		this.tobid = tobid;
	}
	public boolean isXmlImport() {
		return (xmlImport);
	}
	public void setXmlImport(boolean  xmlImport) {
		this.xmlImport = xmlImport;
	}
    // +--------------------------------+
    // | Interface "ValueClass" & cbl |
    // +--------------------------------+
	@Override
	public String toString() {
		// The capacity of 100 is only an initial size; the buffer grows as needed. serno is read
		// directly and prints "null" when unset.
		StringBuffer buf = new StringBuffer(100);
		buf.append("[");
		// Only some members are listed. dispatchFolder, emailOnly, features, nbOfIgLicenses,
		// professional and tobid never appear in the output.
		buf.append("serno=").append(serno);
		buf.append(",indexServer=").append(indexServer);
		buf.append(",limitedVersion=").append(limitedVersion);
		buf.append(",demoVersion=").append(demoVersion);
		buf.append(",fultext=").append(fultext);
		buf.append(",replication=").append(replication);
		buf.append(",backup=").append(backup);
		buf.append(",limitedIg=").append(limitedIg);
		buf.append(",nbOfServerLicenses=").append(nbOfServerLicenses);
		buf.append(",sapALink=").append(sapALink);
		buf.append(",xmlImport=").append(xmlImport);
		buf.append(",cold=").append(cold);
		buf.append(",httpServer=").append(httpServer);
		buf.append(",domea=").append(domea);
		buf.append(",signature=").append(signature);
		buf.append(",stack=").append(stack);
		buf.append("]");
		return (buf.toString());
	}

}
