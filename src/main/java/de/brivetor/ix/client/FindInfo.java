package de.brivetor.ix.client;

import java.io.Serializable;
import de.brivetor.ix.client.esearch.FindByESearch;

public class FindInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1017838205L;
	protected FindForKeywordingRelation findForKeywordingRelation;
	protected FindByESearch findByESearch;
	// Constructors.
	public FindInfo() {
	}

	/**
	 * This constructor does not take the findDirect, findByAcl, findByPreviewCtrl,
	 * findByFulltextCtrl, findByRegisteredFunction or findLinks members; they stay null until set.
	 */
	public FindInfo(
		FindByFulltext findByFulltext,
		FindByIndex findByIndex,
		FindByNotes findByNotes,
		FindBySordHist findBySordHist,
		FindByType findByType,
		FindByVersion findByVersion,
		FindChildren findChildren,
		FindOptions findOptions) {

		this.findByFulltext = findByFulltext;
		this.findByIndex = findByIndex;
		this.findByNotes = findByNotes;
		this.findBySordHist = findBySordHist;
		this.findByType = findByType;
		this.findByVersion = findByVersion;
		this.findChildren = findChildren;
		this.findOptions = findOptions;
	}

	/**
	 * Copies the references only, so the copy and rhs share all criteria objects and changes
	 * through one show in the other.
	 */
	public FindInfo(FindInfo rhs) {
		this.findByFulltext = rhs.findByFulltext;
		this.findDirect = rhs.findDirect;
		this.findByIndex = rhs.findByIndex;
		this.findByNotes = rhs.findByNotes;
		this.findBySordHist = rhs.findBySordHist;
		this.findByType = rhs.findByType;
		this.findByVersion = rhs.findByVersion;
		this.findChildren = rhs.findChildren;
		this.findOptions = rhs.findOptions;

		this.findByAcl = rhs.findByAcl;
		this.findByPreviewCtrl = rhs.findByPreviewCtrl;
		this.findByFulltextCtrl = rhs.findByFulltextCtrl;
		this.findByRegisteredFunction = rhs.findByRegisteredFunction;
		this.findLinks = rhs.findLinks;
		this.findByESearch = rhs.findByESearch;
		this.findForKeywordingRelation = rhs.findForKeywordingRelation;
	}

	/**
	 * Optional parameter for a fulltext search.
	 *
	 * \see ix.Find
	 */
	protected FindByFulltext findByFulltext;

	/**
	 * Optional parameter for a search by a query string.
	 *
	 * \see FindDirect
	 */
	protected FindDirect findDirect;

	/**
	 * Optional parameter to search sords by their index data.
	 *
	 * \see ix.Find
	 */
	protected FindByIndex findByIndex;

	/**
	 * Optional parameter to search for sords with a defined note in it.
	 *
	 * \see ix.Find
	 */
	protected FindByNotes findByNotes;

	/**
	 * Optional parameter to search for sords by their history.
	 *
	 * \see ix.Find
	 */
	protected FindBySordHist findBySordHist;

	/**
	 * Optional parameter to search for objects with a given type.
	 *
	 * \see ix.Find
	 */
	protected FindByType findByType;

	/**
	 * Optional parameter to search for sords by version.
	 *
	 * \see ix.Find
	 */
	protected FindByVersion findByVersion;

	/**
	 * Optional parameter to limit the execution of a search to a determined parent sord.
	 *
	 * \see ix.Find
	 */
	protected FindChildren findChildren;
	/**
	 * Optional search options.
	 *
	 * \see ix.Find
	 */
	protected FindOptions findOptions;

	/**
	 * Optional parameter to filter the result sords by access rights.
	 *
	 * \see ix.Find
	 */
	protected FindByAcl findByAcl;

	/**
	 * Optional parameter that requests previews for found objects.
	 *
	 * \see FindByPreviewCtrlResult
	 * \see FindByPreviewCtrlResultItem
	 * \see ix.Find
	 */
	protected FindByPreviewCtrl findByPreviewCtrl;

	/**
	 * Optional parameter for a flexible fulltext search.
	 *
	 * \see FindByFulltextCtrlResult
	 * \see FindByFulltextCtrlResultItem
	 * \see ix.Find
	 */
	protected FindByFulltextCtrl findByFulltextCtrl;

	/**
	 * Optional parameter to execute a registered function that returns the search results.
	 *
	 * \see FindByRegisteredFunction
	 */
	protected FindByRegisteredFunction findByRegisteredFunction;

	/**
	 * Optional parameter to search for links.
	 *
	 * \see ix.Find
	 */
	protected FindLinks findLinks;
	// Methods
	public FindByFulltext getFindByFulltext() {
		return findByFulltext;
	}

	public void setFindByFulltext(FindByFulltext findByFulltext) {
		this.findByFulltext = findByFulltext;
	}

	public FindByIndex getFindByIndex() {
		return findByIndex;
	}

	public FindDirect getFindDirect() {
		return findDirect;
	}

	public void setFindDirect(FindDirect findDirect) {
		this.findDirect = findDirect;
	}

	public void setFindByIndex(FindByIndex findByIndex) {
		this.findByIndex = findByIndex;
	}

	public FindByNotes getFindByNotes() {
		return findByNotes;
	}

	public void setFindByNotes(FindByNotes findByNotes) {
		this.findByNotes = findByNotes;
	}

	public FindBySordHist getFindBySordHist() {
		return findBySordHist;
	}

	public void setFindBySordHist(FindBySordHist findBySordHist) {
		this.findBySordHist = findBySordHist;
	}

	public FindByType getFindByType() {
		return findByType;
	}

	public void setFindByType(FindByType findByType) {
		this.findByType = findByType;
	}

	public FindByVersion getFindByVersion() {
		return findByVersion;
	}

	public void setFindByVersion(FindByVersion findByVersion) {
		this.findByVersion = findByVersion;
	}

	public FindChildren getFindChildren() {
		return findChildren;
	}

	public void setFindChildren(FindChildren findChildren) {
		this.findChildren = findChildren;
	}

	public FindOptions getFindOptions() {
		return findOptions;
	}

	public void setFindOptions(FindOptions findOptions) {
		this.findOptions = findOptions;
	}

	public FindByAcl getFindByAcl() {
		return findByAcl;
	}

	public void setFindByAcl(FindByAcl findByAcl) {
		this.findByAcl = findByAcl;
	}

	public FindByPreviewCtrl getFindByPreviewCtrl() {
		return findByPreviewCtrl;
	}

	public void setFindByPreviewCtrl(FindByPreviewCtrl findByPreviewCtrl) {
		this.findByPreviewCtrl = findByPreviewCtrl;
	}

	public FindByFulltextCtrl getFindByFulltextCtrl() {
		return findByFulltextCtrl;
	}

	public void setFindByFulltextCtrl(FindByFulltextCtrl findByFulltextCtrl) {
		this.findByFulltextCtrl = findByFulltextCtrl;
	}

	public FindByRegisteredFunction getFindByRegisteredFunction() {
		return findByRegisteredFunction;
	}

	public void setFindByRegisteredFunction(
		FindByRegisteredFunction findByRegisteredFunction) {
		this.findByRegisteredFunction = findByRegisteredFunction;
	}

	public FindLinks getFindLinks() {
		return findLinks;
	}

	public void setFindLinks(FindLinks findLinks) {
		this.findLinks = findLinks;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");

		// findDirect is appended first without a comma check because the buffer then holds only
		// "[".
		if (this.findDirect != null) {
			buf.append("findDirect:").append(this.findDirect.toString());
		}

		if (this.findByIndex != null) {
			// A length above 1 means some entry already follows "[", so a comma is needed; e.g.
			// with only findChildren set the result is "[findChildren:...]".
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByIndex:").append(this.findByIndex.toString());
		}

		if (this.findChildren != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findChildren:").append(this.findChildren.toString());
		}

		if (this.findByFulltext != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByFulltext:").append(this.findByFulltext.toString());
		}

		if (this.findByNotes != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByNotes:").append(this.findByNotes.toString());
		}

		if (this.findByType != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByType:").append(this.findByType.toString());
		}

		if (this.findByVersion != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByVersion:").append(this.findByVersion.toString());
		}

		if (this.findOptions != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findOptions:").append(this.findOptions.toString());
		}

		if (this.findByAcl != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByAcl:").append(this.findByAcl.toString());
		}

		if (this.findByPreviewCtrl != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByPreviewCtrl:").append(this.findByPreviewCtrl.toString());
		}

		if (this.findByFulltextCtrl != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByFulltextCtrl:").append(this.findByFulltextCtrl.toString());
		}

		if (this.findByRegisteredFunction != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findByRegisteredFunction:").append(this.findByRegisteredFunction.toString());
		}

		// findBySordHist is not printed here; it has no entry in this output.
		if (this.findLinks != null) {
			if (buf.length() > 1) {
				buf.append(",");
			}
			buf.append("findLinks:").append(this.findLinks.toString());
		}

		// With no criteria set the result is "[]".
		buf.append("]");

		return buf.toString();
	}

	public FindByESearch getFindByESearch() {
		return findByESearch;
	}

	public void setFindByESearch(FindByESearch findByESearch) {
		this.findByESearch = findByESearch;
	}

	public FindForKeywordingRelation getFindForKeywordingRelation() {
		return findForKeywordingRelation;
	}

	public void setFindForKeywordingRelation(FindForKeywordingRelation findForKeywordingRelation) {
		this.findForKeywordingRelation = findForKeywordingRelation;
	}
}
