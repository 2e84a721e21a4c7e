/*
 * Holds language settings: a typed String-to-String map of language names, three String fields and
 * an int count. Every setter assigns the given reference directly and every getter returns it, so
 * nothing is copied, validated or kept consistent between fields.
 */
package de.brivetor.ix.client.search;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class LanguageConfig.
 */
public class LanguageConfig extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Unlike the raw maps in PluginMessage, this map is typed String to String. It is still shared
   * by reference, so changes made through getMapLanguageNames show up here.
   */
  protected Map<String,String> mapLanguageNames;
  protected String allowedLangs;
  /**
   * Nothing here ties this string to nbOfLangs or allowedLangs. Each field is set on its own.
   */
  protected String languages;
  protected String archiveLang;
  /**
   * A primitive int that reads 0 until it is set.
   */
  protected int nbOfLangs;

  public LanguageConfig() {
  }

  public Map<String,String> getMapLanguageNames() {
    return mapLanguageNames;
  }

  public void setMapLanguageNames(Map<String,String> mapLanguageNames) {
    this.mapLanguageNames = mapLanguageNames;
  }

  public String getAllowedLangs() {
    return allowedLangs;
  }

  public void setAllowedLangs(String allowedLangs) {
    this.allowedLangs = allowedLangs;
  }

  public String getLanguages() {
    return languages;
  }

  public void setLanguages(String languages) {
    this.languages = languages;
  }

  public String getArchiveLang() {
    return archiveLang;
  }

  public void setArchiveLang(String archiveLang) {
    this.archiveLang = archiveLang;
  }

  public int getNbOfLangs() {
    return nbOfLangs;
  }

  public void setNbOfLangs(int nbOfLangs) {
    this.nbOfLangs = nbOfLangs;
  }
}
