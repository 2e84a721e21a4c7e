/*
 * Holds one optional string, autoFilingDefinition, as a serializable value object. The getter
 * returns it exactly as stored, including null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AutoFilingOptions extends ValueClass implements Serializable {
  private static final long serialVersionUID = 7924046066699369255L;
	protected String autoFilingDefinition;
  
  // currently no members in here

	public String getAutoFilingDefinition() {
		return autoFilingDefinition;
	}

	public void setAutoFilingDefinition(String autoFilingDefinition) {
		this.autoFilingDefinition = autoFilingDefinition;
	}
}
