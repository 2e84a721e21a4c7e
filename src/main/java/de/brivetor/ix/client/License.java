/*
 * Carries license information as a plain data object: product switches as booleans, license
 * counts, a serial number, a features array, an options map, the raw license file content, a
 * validity flag and a validity date. Values come in through the long constructor or the setters
 * and go out through getters; nothing here checks one field or derives it from another. Two
 * getters turn a null string into an empty one, and toString builds a one-line summary of part of
 * the fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Lizenzinformationen.
 */
public class License extends ValueClass implements Serializable
{
	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written with the
	 * current value.
	 */
	private static final long serialVersionUID = 1330120264L;
	
	protected boolean backup;
	protected boolean cold;
	protected boolean demoVersion;
	protected boolean dispatchFolder;
	protected boolean domea;
	protected boolean emailOnly;
	/** Liste der freigeschalteten Features */
	protected int[] features;
	protected boolean fultext;
	protected boolean httpServer;
	protected boolean indexServer;
	protected boolean limitedIg;
	protected boolean limitedVersion;
	protected int nbOfIgLicenses;
	protected int nbOfServerLicenses;
	protected boolean professional;
	protected boolean replication;
	protected boolean sapALink;
	protected String serno;
	protected boolean signature;
	protected boolean stack;
	protected boolean tobid;
	protected boolean xmlImport;
	protected int nbOfFulltextLangs;
	protected Map<String,String> licenseOptions;
	protected String licenseFileContent;
	protected boolean licenseValid;
	protected Date validityDate;

	public License ()
	{
	}

	/**
	 * Sets 22 fields in declaration order; nbOfFulltextLangs, licenseOptions, licenseFileContent,
	 * licenseValid and validityDate keep their defaults (0, null, null, false, null) and can only
	 * be set through their setters. Many neighbouring parameters share the boolean type, so
	 * swapped arguments compile without complaint.
	 */
	public License (boolean backup, boolean cold, boolean demoVersion, boolean dispatchFolder, boolean domea, boolean emailOnly, int [] features, boolean fultext, boolean httpServer, boolean indexServer, boolean limitedIg, boolean limitedVersion, int nbOfIgLicenses, int nbOfServerLicenses, boolean professional, boolean replication, boolean sapALink, String serno, boolean signature, boolean stack, boolean tobid, boolean xmlImport)
	{
		this.backup = backup;
		this.cold = cold;
		this.demoVersion = demoVersion;
		this.dispatchFolder = dispatchFolder;
		this.domea = domea;
		this.emailOnly = emailOnly;
		// Stores the caller's array itself, so later changes to it show through getFeatures.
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

	/**
	 * @see #backup
	 */
	public boolean isBackup() {
		return backup;
	}

	/**
	 * @see #backup
	 */
	public void setBackup(boolean backup) {
		this.backup = backup;
	}

	/**
	 * @see #cold
	 */
	public boolean isCold() {
		return cold;
	}

	/**
	 * @see #cold
	 */
	public void setCold(boolean cold) {
		this.cold = cold;
	}

	/**
	 * @see #demoVersion
	 */
	public boolean isDemoVersion() {
		return demoVersion;
	}

	/**
	 * @see #demoVersion
	 */
	public void setDemoVersion(boolean demoVersion) {
		this.demoVersion = demoVersion;
	}

	/**
	 * @see #dispatchFolder
	 */
	public boolean isDispatchFolder() {
		return dispatchFolder;
	}

	/**
	 * @see #dispatchFolder
	 */
	public void setDispatchFolder(boolean dispatchFolder) {
		this.dispatchFolder = dispatchFolder;
	}

	/**
	 * @see #domea
	 */
	public boolean isDomea() {
		return domea;
	}

	/**
	 * @see #domea
	 */
	public void setDomea(boolean domea) {
		this.domea = domea;
	}

	/**
	 * @see #emailOnly
	 */
	public boolean isEmailOnly() {
		return emailOnly;
	}

	/**
	 * @see #emailOnly
	 */
	public void setEmailOnly(boolean emailOnly) {
		this.emailOnly = emailOnly;
	}

	/**
	 * Liste der freigeschalteten Features
	 */
	public int [] getFeatures() {
		// Returns the stored array, not a copy; writing into it changes this license, and the
		// result is null unless features were set.
		return features;
	}

	/**
	 * Liste der freigeschalteten Features
	 */
	public void setFeatures(int [] features) {
		// Keeps the passed array as given, null included.
		this.features = features;
	}

	/**
	 * @see #fultext
	 */
	public boolean isFultext() {
		return fultext;
	}

	/**
	 * @see #fultext
	 */
	public void setFultext(boolean fultext) {
		this.fultext = fultext;
	}

	/**
	 * @see #httpServer
	 */
	public boolean isHttpServer() {
		return httpServer;
	}

	/**
	 * @see #httpServer
	 */
	public void setHttpServer(boolean httpServer) {
		this.httpServer = httpServer;
	}

	/**
	 * @see #indexServer
	 */
	public boolean isIndexServer() {
		return indexServer;
	}

	/**
	 * @see #indexServer
	 */
	public void setIndexServer(boolean indexServer) {
		this.indexServer = indexServer;
	}

	/**
	 * @see #limitedIg
	 */
	public boolean isLimitedIg() {
		return limitedIg;
	}

	/**
	 * @see #limitedIg
	 */
	public void setLimitedIg(boolean limitedIg) {
		this.limitedIg = limitedIg;
	}

	/**
	 * @see #limitedVersion
	 */
	public boolean isLimitedVersion() {
		return limitedVersion;
	}

	/**
	 * @see #limitedVersion
	 */
	public void setLimitedVersion(boolean limitedVersion) {
		this.limitedVersion = limitedVersion;
	}

	/**
	 * @see #nbOfIgLicenses
	 */
	public int getNbOfIgLicenses() {
		return nbOfIgLicenses;
	}

	/**
	 * @see #nbOfIgLicenses
	 */
	public void setNbOfIgLicenses(int nbOfIgLicenses) {
		this.nbOfIgLicenses = nbOfIgLicenses;
	}

	/**
	 * @see #nbOfServerLicenses
	 */
	public int getNbOfServerLicenses() {
		return nbOfServerLicenses;
	}

	/**
	 * @see #nbOfServerLicenses
	 */
	public void setNbOfServerLicenses(int nbOfServerLicenses) {
		this.nbOfServerLicenses = nbOfServerLicenses;
	}

	/**
	 * @see #professional
	 */
	public boolean isProfessional() {
		return professional;
	}

	/**
	 * @see #professional
	 */
	public void setProfessional(boolean professional) {
		this.professional = professional;
	}

	/**
	 * @see #replication
	 */
	public boolean isReplication() {
		return replication;
	}

	/**
	 * @see #replication
	 */
	public void setReplication(boolean replication) {
		this.replication = replication;
	}

	/**
	 * @see #sapALink
	 */
	public boolean isSapALink() {
		return sapALink;
	}

	/**
	 * @see #sapALink
	 */
	public void setSapALink(boolean sapALink) {
		this.sapALink = sapALink;
	}

	/**
	 * @see #serno
	 */
	public String getSerno() {
		// Replaces a null serial number with an empty string and keeps it, so toString prints the
		// empty string afterwards instead of null.
		if (serno == null)
			serno = "";
		return serno;
	}

	/**
	 * @see #serno
	 */
	public void setSerno(String serno) {
		this.serno = serno;
	}

	/**
	 * @see #signature
	 */
	public boolean isSignature() {
		return signature;
	}

	/**
	 * @see #signature
	 */
	public void setSignature(boolean signature) {
		this.signature = signature;
	}

	/**
	 * @see #stack
	 */
	public boolean isStack() {
		return stack;
	}

	/**
	 * @see #stack
	 */
	public void setStack(boolean stack) {
		this.stack = stack;
	}

	/**
	 * @see #tobid
	 */
	public boolean isTobid() {
		return tobid;
	}

	/**
	 * @see #tobid
	 */
	public void setTobid(boolean tobid) {
		this.tobid = tobid;
	}

	/**
	 * @see #xmlImport
	 */
	public boolean isXmlImport() {
		return xmlImport;
	}

	/**
	 * @see #xmlImport
	 */
	public void setXmlImport(boolean xmlImport) {
		this.xmlImport = xmlImport;
	}

	/**
	 Anzahl der freigeschalteten Fulltext-Sprachen
	 */
	public int getNbOfFulltextLangs() {
		return nbOfFulltextLangs;
	}

	/**
	 Anzahl der freigeschalteten Fulltext-Sprachen
	 */
	public void setNbOfFulltextLangs(int nbOfFulltextLangs) {
		this.nbOfFulltextLangs = nbOfFulltextLangs;
	}
	
	/** Einzelne Lizenzoptionen. */
	public Map<String, String> getLicenseOptions() {
		// Returns the stored map reference, null unless set; changes made through it alter this
		// object.
		return licenseOptions;
	}

	public void setLicenseOptions(Map<String, String> licenseOptions) {
		// Stores the map reference as given, null included.
		this.licenseOptions = licenseOptions;
	}
	
	/** Content of the license file */
	public String getLicenseFileContent() {
		// Same null-to-empty handling as getSerno, stored back into the field.
		if (licenseFileContent == null)
			licenseFileContent = "";
		return licenseFileContent;
	}
	
	public void setLicenseFileContent(String licenseFileContent) {
		this.licenseFileContent = licenseFileContent;
	}
	
	/** Whether the license is valid */
	public boolean isLicenseValid() {
		// Reports only the stored flag; it is false by default and not derived from validityDate
		// or any other field.
		return licenseValid;
	}
	
	public void setLicenseValid(boolean licenseValid) {
		this.licenseValid = licenseValid;
	}
	
	/* Gültigkeitsdatum der Lizenz. */
	public Date getValidityDate()
	{
		// May return null, since no constructor sets it; the Date is shared, not copied, so
		// changing it alters this license.
		return validityDate;
	}
	
	public void setValidityDate(Date validityDate)
	{
		this.validityDate = validityDate;
	}
	
	@Override
	public String toString()
	{
		// The capacity of 100 is only a starting size; the builder grows as needed.
		StringBuilder buf = new StringBuilder(100);
		// Reads serno directly, so a serial that was never set prints null until getSerno has been
		// called.
		buf.append("[serno=").append(serno);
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
		// Only 17 entries are printed; dispatchFolder, emailOnly, features, nbOfIgLicenses,
		// professional, tobid, the options, the file content, the validity flag and the date are
		// left out, so a field must be appended here to appear in the output.
		buf.append(",nbOfFulltextLangs=").append(nbOfFulltextLangs);
		buf.append("]");
		return buf.toString();
	}
}
