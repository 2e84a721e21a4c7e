/*
 * Groups a DocMaskLine, a Sord, a raw Map and two strings as settable fields with plain accessors.
 * The accessors only store and return references; nothing here validates or copies them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class KeywordsDynamicInfo.
 */
public class KeywordsDynamicInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected DocMaskLine maskLineFocus;
  protected Sord sord;
  /**
   * Raw Map, so key and value types are not checked at compile time.
   */
  protected Map mapData;
  protected String mapLineFocus;
  protected String mapScriptName;

  public KeywordsDynamicInfo() {
  }

  public DocMaskLine getMaskLineFocus() {
    return maskLineFocus;
  }

  public void setMaskLineFocus(DocMaskLine maskLineFocus) {
    this.maskLineFocus = maskLineFocus;
  }

  public Sord getSord() {
    return sord;
  }

  public void setSord(Sord sord) {
    this.sord = sord;
  }

  public Map getMapData() {
    return mapData;
  }

  /**
   * Stores the caller's map reference, so later changes the caller makes to that map are visible
   * here.
   */
  public void setMapData(Map mapData) {
    this.mapData = mapData;
  }

  public String getMapLineFocus() {
    return mapLineFocus;
  }

  public void setMapLineFocus(String mapLineFocus) {
    this.mapLineFocus = mapLineFocus;
  }

  public String getMapScriptName() {
    return mapScriptName;
  }

  public void setMapScriptName(String mapScriptName) {
    this.mapScriptName = mapScriptName;
  }
}
