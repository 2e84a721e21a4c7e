/*
 * Holds a project name, major and minor version numbers and an optional value. Each setter stores
 * its value and ORs the matching ActivityProjectDataC bit into changedMembers, so callers can tell
 * which fields were assigned. String getters return "" instead of null, and toString prints a
 * shortened form.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ActivityProject extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  protected String project;

  protected int major;

  protected int minor;

  protected String optValue;

  /** 
  * Hollow constructor
  */
  public ActivityProject() { }

  /** 
  * Copy constructor
  */
  public ActivityProject(ActivityProject rhs) {
    // Copies the change bits too, so the copy reports the same assigned fields as its source.
    changedMembers = rhs.changedMembers;
    project = rhs.project;
    major = rhs.major;
    minor = rhs.minor;
    optValue = rhs.optValue;
  }

  /**
   * Major version
   */

  public int getMajor() {
    return major;
  }

  public void setMajor(int major) {
    this.major = major;
    changedMembers |= ActivityProjectDataC.mbMajor;
  }

  /**
   * Minor version
   */

  public int getMinor() {
    return minor;
  }

  public void setMinor(int minor) {
    this.minor = minor;
    changedMembers |= ActivityProjectDataC.mbMinor;
  }

  /**
   * Optional value
   */

  public String getOptValue() {
    // Writes "" back into the field when it is null, without setting a change bit.
    if (optValue == null) optValue = "";
    return optValue;
  }

  public void setOptValue(String optValue) {
    this.optValue = optValue;
    changedMembers |= ActivityProjectDataC.mbOptValue;
  }

  /**
  * Project name
  */
  public String getProject() {
    if (project == null) project = "";
    return project;
  }

  public void setProject(String project) {
    this.project = project;
    changedMembers |= ActivityProjectDataC.mbProject;
  }

  @Override
  public String toString() {
    String p = this.getProject();
    // Keeps at most the first 3 characters, and Math.min prevents an out-of-range substring for
    // shorter names. Example: project "Alpha", version 2.5 and optValue "" print as
    // [project=Alp...,2.5,optValue=...].
    p = p.substring(0, Math.min(p.length(), 3));

    String o = this.getOptValue();
    o = o.substring(0, Math.min(o.length(), 3));

    String r = "[" + 
           "project=" + p + "..." + ","
          + "" + this.major + "" + "." + "" + this.minor + ""
          + "," + "optValue=" + o + "..." + "]";

    return r;
  }
}
