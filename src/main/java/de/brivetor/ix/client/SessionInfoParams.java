/*
 * Declares an empty serializable value type that adds no fields to ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SessionInfoParams extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
}
