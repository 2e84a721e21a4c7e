/*
 * Holds the feature flags, license counts, serial number and feature code array of a license as a
 * plain serializable value object. A no-argument instance has every flag false and every count 0.
 * The long constructor fills all fields except the fulltext-language count in one step. Accessors
 * read and write the fields directly, except getSerno, which turns a null serial number into an
 * empty string. toString renders a chosen subset of the fields for logs.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class License extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * All flags start false and both license counts start 0, which is the state the no-argument
   * constructor leaves.
   */
  protected boolean backup = false;
  protected boolean cold = false;
  protected boolean demoVersion = false;
  protected boolean dispatchFolder = false;
  protected boolean domea = false;
  protected boolean emailOnly = false;
  /**
   * Stored as the array reference passed in, so a caller that later changes that array changes
   * this License too; may stay null.
   */
  protected int[] features;
  protected boolean fultext = false;
  protected boolean httpServer = false;
  protected boolean indexServer = false;
  protected boolean limitedIg = false;
  protected boolean limitedVersion = false;
  protected int nbOfIgLicenses = 0;
  protected int nbOfServerLicenses = 0;
  protected boolean professional = false;
  protected boolean replication = false;
  protected boolean sapALink = false;
  /**
   * Null until set, but read through getSerno as an empty string.
   */
  protected String serno;
  protected boolean signature = false;
  protected boolean stack = false;
  protected boolean tobid = false;
  protected boolean xmlImport = false;
  /**
   * Not a constructor parameter, so it stays 0 unless setNbOfFulltextLangs is called.
   */
  protected int nbOfFulltextLangs;

  public License() {
  }

  /**
   * Assigns each argument to the field of the same name in parameter order; nbOfFulltextLangs is
   * left at 0.
   */
  public License(boolean backup,
		 boolean cold,
		 boolean demoVersion,
		 boolean dispatchFolder,
		 boolean domea,
		 boolean emailOnly,
		 int[] features,
		 boolean fultext,
		 boolean httpServer,
		 boolean indexServer,
		 boolean limitedIg,
		 boolean limitedVersion,
		 int nbOfIgLicenses,
		 int nbOfServerLicenses,
		 boolean professional,
		 boolean replication,
		 boolean sapALink,
		 String serno,
		 boolean signature,
		 boolean stack,
		 boolean tobid,
		 boolean xmlImport) {
    super();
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
    return backup;
  }
  public void setBackup(boolean backup) {
    this.backup = backup;
  }
  public boolean isCold() {
    return cold;
  }
  public void setCold(boolean cold) {
    this.cold = cold;
  }
  public boolean isDemoVersion() {
    return demoVersion;
  }
  public void setDemoVersion(boolean demoVersion) {
    this.demoVersion = demoVersion;
  }
  public boolean isDispatchFolder() {
    return dispatchFolder;
  }
  public void setDispatchFolder(boolean dispatchFolder) {
    this.dispatchFolder = dispatchFolder;
  }
  public boolean isDomea() {
    return domea;
  }
  public void setDomea(boolean domea) {
    this.domea = domea;
  }
  public boolean isEmailOnly() {
    return emailOnly;
  }
  public void setEmailOnly(boolean emailOnly) {
    this.emailOnly = emailOnly;
  }
  /**
   * Returns the stored array itself, not a copy, and may return null.
   */
  public int[] getFeatures() {
    return features;
  }
  public void setFeatures(int[] features) {
    this.features = features;
  }
  public boolean isFultext() {
    return fultext;
  }
  public void setFultext(boolean fultext) {
    this.fultext = fultext;
  }
  public boolean isHttpServer() {
    return httpServer;
  }
  public void setHttpServer(boolean httpServer) {
    this.httpServer = httpServer;
  }
  public boolean isIndexServer() {
    return indexServer;
  }
  public void setIndexServer(boolean indexServer) {
    this.indexServer = indexServer;
  }
  public boolean isLimitedIg() {
    return limitedIg;
  }
  public void setLimitedIg(boolean limitedIg) {
    this.limitedIg = limitedIg;
  }
  public boolean isLimitedVersion() {
    return limitedVersion;
  }
  public void setLimitedVersion(boolean limitedVersion) {
    this.limitedVersion = limitedVersion;
  }
  public int getNbOfIgLicenses() {
    return nbOfIgLicenses;
  }
  public void setNbOfIgLicenses(int nbOfIgLicenses) {
    this.nbOfIgLicenses = nbOfIgLicenses;
  }
  public int getNbOfServerLicenses() {
    return nbOfServerLicenses;
  }
  public void setNbOfServerLicenses(int nbOfServerLicenses) {
    this.nbOfServerLicenses = nbOfServerLicenses;
  }
  public boolean isProfessional() {
    return professional;
  }
  public void setProfessional(boolean professional) {
    this.professional = professional;
  }
  public boolean isReplication() {
    return replication;
  }
  public void setReplication(boolean replication) {
    this.replication = replication;
  }
  public boolean isSapALink() {
    return sapALink;
  }
  public void setSapALink(boolean sapALink) {
    this.sapALink = sapALink;
  }
  /**
   * On the first call with a null serial number the field itself is set to an empty string, so
   * later reads, toString and serialization see "" rather than null.
   */
  public String getSerno() {
	  if (serno==null) {
		  serno = "";
	  }
    return serno;
  }
  public void setSerno(String serno) {
    this.serno = serno;
  }
  public boolean isSignature() {
    return signature;
  }
  public void setSignature(boolean signature) {
    this.signature = signature;
  }
  public boolean isStack() {
    return stack;
  }
  public void setStack(boolean stack) {
    this.stack = stack;
  }
  public boolean isTobid() {
    return tobid;
  }
  public void setTobid(boolean tobid) {
    this.tobid = tobid;
  }
  public boolean isXmlImport() {
    return xmlImport;
  }
  public void setXmlImport(boolean xmlImport) {
    this.xmlImport = xmlImport;
  }

public int getNbOfFulltextLangs() {
	return nbOfFulltextLangs;
}

public void setNbOfFulltextLangs(int nbOfFulltextLangs) {
	this.nbOfFulltextLangs = nbOfFulltextLangs;
}

/**
 * Builds a bracketed, comma-separated list of name=value pairs; features, emailOnly,
 * dispatchFolder, professional, tobid and nbOfIgLicenses are not printed. serno is read from the
 * field, so it prints as null if getSerno has never replaced it. For example, a default instance
 * gives "[serno=null,indexServer=false,...,nbOfFulltextLangs=0]".
 */
@Override
  public String toString() {
    // The initial capacity of 100 characters only avoids early regrowth; the builder grows as
    // needed.
    StringBuilder buf = new StringBuilder(100);
    buf.append("[");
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
    buf.append(",nbOfFulltextLangs=").append(nbOfFulltextLangs);
    buf.append("]");
    return buf.toString();
  }
}
