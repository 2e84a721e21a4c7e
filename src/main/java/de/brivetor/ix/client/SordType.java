package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Sord type with its icons and file extensions.
 */
public class SordType extends ValueClass implements Serializable {
	
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 2065094749L;
	
	/**
	 * Instance members.
	 */
	protected FileData disabledIcon;
	protected String[] extensions;
	protected FileData icon;
	protected int id;
	protected String name;
	protected FileData workflowIcon;
	
	/**
	 * Constructor (empty).
	 */
	public SordType() {
	}

	/**
	 * Constructor (all values).
	 * @param disabledIcon
	 * @param extensions
	 * @param icon
	 * @param id
	 * @param name
	 * @param workflowIcon
	 */
	public SordType(
			FileData disabledIcon,
			String[] extensions,
			FileData icon,
			int id,
			String name,
			FileData workflowIcon) {
		this.disabledIcon = disabledIcon;
		this.extensions = extensions;
		this.icon = icon;
		this.id = id;
		this.name = name;
		this.workflowIcon = workflowIcon;
	}	

	/**
	 * Copy constructor.
	 * @param rhs other
	 */
	public SordType(SordType rhs) {
		// This copy shares the extensions array and the FileData objects with rhs, so changing an
		// element through either object affects both.
		this.id = rhs.id;
		this.name = rhs.name;
		this.extensions = rhs.extensions;
		this.icon = rhs.icon;
		this.disabledIcon = rhs.disabledIcon;
		this.workflowIcon = rhs.workflowIcon;
	}

	/**
	 * Getter for disabledIcon.
	 * @return disabledIcon 
	 */
	public FileData getDisabledIcon() {
		return disabledIcon;
	}

	/**
	 * Setter for disabledIcon.
	 * @param disabledIcon value to set
	 */
	public void setDisabledIcon(FileData disabledIcon) {
		this.disabledIcon = disabledIcon;
	}

	/**
	 * Getter for extensions.
	 * @return extensions 
	 */
	public String[] getExtensions() {
		return extensions;
	}

	/**
	 * Setter for extensions.
	 * @param extensions value to set
	 */
	public void setExtensions(String[] extensions) {
		this.extensions = extensions;
		// This sets bit 2, which matches SordTypeDataC.mbExtensions. The icon setters leave
		// changedMembers untouched.
		changedMembers |= (1L << 2);
	}

	/**
	 * Getter for icon.
	 * @return icon 
	 */
	public FileData getIcon() {
		return icon;
	}

	/**
	 * Setter for icon.
	 * @param icon value to set
	 */
	public void setIcon(FileData icon) {
		this.icon = icon;
	}

	/**
	 * Getter for id.
	 * @return id 
	 */
	public int getId() {
		return id;
	}

	/**
	 * Setter for id.
	 * @param id value to set
	 */
	public void setId(int id) {
		this.id = id;
		// This sets bit 0, which matches SordTypeDataC.mbId.
		changedMembers |= (1L << 0);
	}

	/**
	 * Getter for name.
	 * @return name 
	 */
	public String getName() {
		// A null name is replaced by "" and stored, so every later call returns the empty string.
		if (name == null) {
			name = "";
		}
		return name;
	}

	/**
	 * Setter for name.
	 * @param name value to set
	 */
	public void setName(String name) {
		this.name = name;
		// This sets bit 1, which matches SordTypeDataC.mbName.
		changedMembers |= (1L << 1);
	}

	/**
	 * Getter for workflowIcon.
	 * @return workflowIcon 
	 */
	public FileData getWorkflowIcon() {
		return workflowIcon;
	}

	/**
	 * Setter for workflowIcon.
	 * @param workflowIcon value to set
	 */
	public void setWorkflowIcon(FileData workflowIcon) {
		this.workflowIcon = workflowIcon;
	}

	/**
	 * Print id and name to a string.
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		// This reads the field directly instead of calling getName(), so an unset name prints as
		// "null".
		sbuf.append("[").append(id).append(",").append(name).append("]");  
		return sbuf.toString();
	}

}
