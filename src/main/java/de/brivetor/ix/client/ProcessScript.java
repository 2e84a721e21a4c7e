package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Names a script to run during processing, together with an optional tag override and a pre/post
 * flag.
 */
public class ProcessScript extends ValueClass implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with initialization values from a given
     * {@link ProcessScript ProcessScript}.
     *
     * @param rhs initialization values (right hand side)
     */
    public ProcessScript(ProcessScript rhs) {
        // A shallow copy of the three fields.
        this.name = rhs.name;
        this.processPostfix = rhs.processPostfix;
        this.tag = rhs.tag;
    }

    /**
     * (Script) file name of the script.js for processing
     */
    protected String name;

    /**
     * Tag overloads the already given tag
     */
    protected String tag;

    /**
     * Postfix flag determines if the script should be executed in pre- or
     * postprocessing mode. True means the object will be 'postfix'-processed.
     */
    protected boolean processPostfix;

    public ProcessScript() {
    }

    /**
     * Gets the name property (java.lang.String) value.
     *
     * @return (Script) file name of the script.js for processing
     */
    public String getName() {
        // Replaces null with "" in the field itself, so after this call toString shows "" instead
        // of null.
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }

    /**
     * Sets the name property (java.lang.String) value.
     *
     * @param name
     * @see #getName
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the processPostfix property (boolean) value.
     *
     * @return Postfix flag determines if the script should be executed in pre- or
     *         postprocessing mode.
     */
    public boolean isProcessPostfix() {
        return processPostfix;
    }

    /**
     * Sets the processPostfix property (boolean) value.
     *
     * @param processPostfix
     * @see #isProcessPostfix
     */
    public void setProcessPostfix(boolean processPostfix) {
        this.processPostfix = processPostfix;
    }

    /**
     * Gets the tag property (java.lang.String) value.
     *
     * @return Tag overloads the already given tag
     */
    public String getTag() {
        // Like getName, this writes the empty-string default back into the field on first read.
        if (this.tag == null) {
            this.tag = "";
        }
        return tag;
    }

    /**
     * Sets the tag property (java.lang.String) value.
     *
     * @param tag
     * @see #getTag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns a string representation of this ProcessScript object.
     */
    @Override
    public String toString() {
        final StringBuffer retval = new StringBuffer();
        // No separator is written between the fields. A name "a" with tag "b" gives
        // name="a"tag="b"processPostfix=false.
        retval.append("name=");
        if (name == null) {
            retval.append("null");
        } else {
            // Quotes distinguish an empty name ("") from an unset one (null).
            retval.append("\"" + name + "\"");
        }
        retval.append("tag=");
        if (tag == null) {
            retval.append("null");
        } else {
            retval.append("\"" + tag + "\"");
        }
        retval.append("processPostfix=").append(processPostfix);
        return retval.toString();
    }
}
