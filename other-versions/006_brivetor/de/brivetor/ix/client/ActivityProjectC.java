/*
 * Adds only a serialization version to ActivityProjectDataC.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ActivityProjectC extends ActivityProjectDataC implements Serializable {
    private static final long serialVersionUID = 1L;
}
