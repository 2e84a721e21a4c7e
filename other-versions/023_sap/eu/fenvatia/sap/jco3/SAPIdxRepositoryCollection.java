/*
 * Looks up repositories in a list by numeric id or by name, where matching is case-insensitive and
 * can be restricted to an SAP client. When an entry matches by id or name but not by client, the
 * last such entry is copied with cloneToClient. The copy is renamed "<name>-<client>" and appended
 * to the list, so later lookups for that client find it directly.
 */
package eu.fenvatia.sap.jco3;

import java.util.ArrayList;

public class SAPIdxRepositoryCollection extends ArrayList<SAPIdxRepository> {

	private static final long serialVersionUID = 1L;

	public SAPIdxRepository getById(int repId) {
		return getById(repId, null);
	}

	/**
	 * Every entry is scanned and the last one with a matching id wins. Example: id 3 "PRD" on
	 * client 100, then getById(3, "200") adds and returns "PRD-200" on client 200. A null or empty
	 * client accepts any match, and an unknown id returns null.
	 */
	public SAPIdxRepository getById(int repId, String sapClient) {
		SAPIdxRepository ret = null;
		SAPIdxRepository templRep = null;

		for (SAPIdxRepository rep : this) {
			if (rep.getId() == repId) {

				templRep = rep;

				if (sapClient == null || sapClient.length() == 0 || sapClient.equalsIgnoreCase(rep.getClient())) {
					ret = rep;
				}
			}
		}

		if (ret == null && templRep != null) {
			ret = templRep.cloneToClient(sapClient);

			ret.setName(templRep.getName() + "-" + sapClient);
			this.add(ret);
		}

		return ret;
	}

	public SAPIdxRepository getByName(String repName) {
		return getByName(repName, null);
	}

	public SAPIdxRepository getByName(String repName, String sapClient) {
		if (repName == null || repName.length() == 0) {
			throw new IllegalArgumentException("repName must not be null or empty");
		}

		SAPIdxRepository ret = null;
		SAPIdxRepository templRep = null;

		for (SAPIdxRepository rep : this) {
			String sapRep = rep.getRepository();
			String repName1 = rep.getName();
			// The third test lets getByName("PRD", "200") find an earlier "PRD-200" copy.
			if (repName.equalsIgnoreCase(repName1) || sapRep.equalsIgnoreCase(repName)
					|| repName1.equalsIgnoreCase(repName + "-" + sapClient)) {
				templRep = rep;

				if (sapClient == null || sapClient.length() == 0 || sapClient.equalsIgnoreCase(rep.getClient())) {
					ret = rep;
				}
			}
		}

		if (ret == null && templRep != null) {
			ret = templRep.cloneToClient(sapClient);

			ret.setName(templRep.getName() + "-" + sapClient);
			this.add(ret);
		}

		return ret;
	}
}
