/*
 * Holds a raw list of URLs, image dimensions, a dpi value, a page count, a progress value with its
 * maximum, and a status message, each set and read through plain accessors. No setter checks
 * ranges or the relations between fields, such as progress staying within progressMax.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class PreviewImageResult.
 */
public class PreviewImageResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw List, so the element type is not checked at compile time.
   */
  protected List urls;
  protected int dimensionHeight;
  protected int dimensionWidth;
  protected int dpi;
  protected int pages;
  protected int progress;
  protected int progressMax;
  protected String statusMessage;

  public PreviewImageResult() {
  }

  public List getUrls() {
    return urls;
  }

  public void setUrls(List urls) {
    this.urls = urls;
  }

  public int getDimensionHeight() {
    return dimensionHeight;
  }

  public void setDimensionHeight(int dimensionHeight) {
    this.dimensionHeight = dimensionHeight;
  }

  public int getDimensionWidth() {
    return dimensionWidth;
  }

  public void setDimensionWidth(int dimensionWidth) {
    this.dimensionWidth = dimensionWidth;
  }

  public int getDpi() {
    return dpi;
  }

  public void setDpi(int dpi) {
    this.dpi = dpi;
  }

  public int getPages() {
    return pages;
  }

  public void setPages(int pages) {
    this.pages = pages;
  }

  public int getProgress() {
    return progress;
  }

  /**
   * Stored as given; nothing here compares it with progressMax.
   */
  public void setProgress(int progress) {
    this.progress = progress;
  }

  public int getProgressMax() {
    return progressMax;
  }

  public void setProgressMax(int progressMax) {
    this.progressMax = progressMax;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }
}
