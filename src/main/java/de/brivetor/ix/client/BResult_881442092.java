package de.brivetor.ix.client;

import byps.BMethodResult;

import java.util.List;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_881442092 extends BMethodResult<List<SordZ>> {
}
