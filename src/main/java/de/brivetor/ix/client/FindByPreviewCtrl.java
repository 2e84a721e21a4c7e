package de.brivetor.ix.client;

/**
 * Control structure for return of preview status<br>
 * <br>
 * 
 */
@SuppressWarnings("NonConstantArrayFieldNamingConvention")
public class FindByPreviewCtrl
{
	/***** members{{{ *********************************************************/
	/**
	 * set to true if preview is available at time of packing
	 */
	protected boolean previewAvailable;

	/**
	 * set to true if preview generation produced an error or was not started
	 * because of previous errors
	 */
	protected boolean previewError;

	/**
	 * file extensions
	 */
	protected String[] fileExtensions;

	public boolean isPreviewAvailable() {
		return previewAvailable;
	}

	public void setPreviewAvailable(boolean previewAvailable) {
		this.previewAvailable = previewAvailable;
	}

	public boolean isPreviewError() {
		return previewError;
	}

	public void setPreviewError(boolean previewError) {
		this.previewError = previewError;
	}

	public String[] getFileExtensions() {
		return fileExtensions;
	}

	public void setFileExtensions(String[] fileExtensions) {
		this.fileExtensions = fileExtensions;
	}

	/***** members}}} *********************************************************/

	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByPreviewCtrl() {
	}

	/**
	 * creates a copy of the given instance
	 * @param rhs original
	 */
	public FindByPreviewCtrl(FindByPreviewCtrl rhs) {
		this.previewAvailable = rhs.previewAvailable;
		this.previewError = rhs.previewError;
		// The fileExtensions array is shared with rhs, not copied.
		this.fileExtensions = rhs.fileExtensions;
	}

	/***** constructor}}} *****************************************************/

	/***** standard object methods{{{ *****************************************/

	@Override
	public String toString() {
		final StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append("previewAvailable=").append(previewAvailable);
		sbuf.append(",previewError=").append(previewError);
		sbuf.append(",fileExtensions=");
		// A null array prints as an empty value, "fileExtensions=]", while an empty array prints
		// as "#=0[]".
		if (fileExtensions != null) {
			sbuf.append("#=").append(fileExtensions.length).append("[");
			for (int i = 0; i < fileExtensions.length; i++) {
				if (i != 0) {
					sbuf.append(",");
				}
				sbuf.append(fileExtensions[i]);
			}
			sbuf.append("]");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

	/***** standard object methods}}} *****************************************/
}
