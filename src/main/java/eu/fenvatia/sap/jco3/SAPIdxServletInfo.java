package eu.fenvatia.sap.jco3;

import com.google.gson.GsonBuilder;

/**
 * What the servlet's info request answers: the configured repositories, without their passwords,
 * as JSON.
 */
public class SAPIdxServletInfo {

	private SAPIdxRepositoryCollection repositories = null;

	public void setRepositories(SAPIdxRepositoryCollection repositories) {
		this.repositories = repositories;
	}

	public String toJson() {
		// Gson reads the repositories field by reflection; while it is null the key is left out of
		// the JSON.
		return new GsonBuilder().setPrettyPrinting().create().toJson(this);
	}
}
