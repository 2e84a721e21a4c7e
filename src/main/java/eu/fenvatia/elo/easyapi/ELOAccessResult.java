package eu.fenvatia.elo.easyapi;

/**
 * The rights a user has on an object; without a matching ACL entry all are false.
 */
public class ELOAccessResult {
	private boolean readAccess = false;
	private boolean writeAccess = false;
	private boolean listAccess = false;
	private boolean editDocAccess = false;
	private boolean deleteAccess = false;

	/**
	 * Every right is false.
	 */
	public ELOAccessResult() {
	}

	/**
	 * Five positional booleans in the order read, write, list, edit document, delete. Swapping two
	 * of them goes unnoticed by the compiler.
	 */
	public ELOAccessResult(boolean readAccess, boolean writeAccess, boolean listAccess, boolean editDocAccess, boolean deleteAccess) {
		this.readAccess = readAccess;
		this.writeAccess = writeAccess;
		this.listAccess = listAccess;
		this.editDocAccess = editDocAccess;
		this.deleteAccess = deleteAccess;
	}

	public boolean hasReadAccess() {
		return readAccess;
	}

	public boolean hasWriteAccess() {
		return writeAccess;
	}
}
