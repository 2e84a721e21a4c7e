/*
 * Holds one string, the project name, in a serializable value object that has a no-argument
 * constructor and plain accessors.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class FindActivityProjectsInfo.
 */
public class FindActivityProjectsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until setProjectName stores a value.
   */
  protected String projectName;

  public FindActivityProjectsInfo() {
  }

  public String getProjectName() {
    return projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }
}
