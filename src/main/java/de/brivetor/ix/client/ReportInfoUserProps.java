/*
 * Bundles what is known about a user for a report: the user info, an effective user info, a list
 * of SubsInfo entries, an id-to-name map and a list of substitution mappings. Identity as a value
 * rests only on the first three, because equals and hashCode ignore the map and the substitution
 * list, so two instances that differ only there compare equal.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportInfoUserProps extends ValueClass implements Serializable {

	private static final long serialVersionUID = -5735962225828014662L;
	protected List<SubstitutionMapping> substitutions;

	protected UserInfo userInfo;
	protected UserInfo userInfoEff;
	protected List<SubsInfo> subsInfos;
	protected Map<Integer, String> idsToNames;

	public ReportInfoUserProps() {
	}

	/**
	 * Copies references only, so the new object shares the lists, map and user infos with rhs, and
	 * a change made to a list through one is seen through the other.
	 */
	public ReportInfoUserProps(ReportInfoUserProps rhs) {
		this.userInfo = rhs.userInfo;
		this.userInfoEff = rhs.userInfoEff;
		this.subsInfos = rhs.subsInfos;
		this.idsToNames = rhs.idsToNames;
		this.substitutions = rhs.substitutions;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public Map<Integer, String> getIdsToNames() {
		// The map is created lazily and stored in the field, so this getter never returns null and
		// entries put into the returned map persist on this object.
		if (idsToNames == null) {
			idsToNames = new HashMap<Integer, String>(0);
		}
		return idsToNames;
	}

	public void setIdsToNames(Map<Integer, String> idsToNames) {
		this.idsToNames = idsToNames;
	}

	public List<SubsInfo> getSubsInfos() {
		return subsInfos;
	}

	public void setSubsInfos(List<SubsInfo> subsInfos) {
		this.subsInfos = subsInfos;
	}

	public UserInfo getUserInfoEff() {
		return userInfoEff;
	}

	public void setUserInfoEff(UserInfo userInfoEff) {
		this.userInfoEff = userInfoEff;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((userInfo == null) ? 0 : userInfo.hashCode());
		result = prime * result
				+ ((userInfoEff == null) ? 0 : userInfoEff.hashCode());
		result = prime * result
				+ ((subsInfos == null) ? 0 : subsInfos.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReportInfoUserProps other = (ReportInfoUserProps) obj;
		if (userInfo == null ? other.userInfo != null : !userInfo.equals(other.userInfo))
			return false;
		if (userInfoEff == null ? other.userInfoEff != null : !userInfoEff.equals(other.userInfoEff)) return false;
		if (subsInfos == null ? other.subsInfos != null : !subsInfos.equals(other.subsInfos)) return false;
		return true;
	}

	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		// A null field appears as the text null, and userInfoEff, the map and substitutions are
		// left out of the text.
		sbuf.append("ui=" + userInfo);
		sbuf.append(",subsInfos=" + subsInfos);
		sbuf.append("]");
		return sbuf.toString();
	}

	public List<SubstitutionMapping> getSubstitutions() {
		return substitutions;
	}

	public void setSubstitutions(List<SubstitutionMapping> substitutions) {
		this.substitutions = substitutions;
	}
}
