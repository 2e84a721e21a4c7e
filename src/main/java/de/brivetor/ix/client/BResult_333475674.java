package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.health.HealthCheckInfos;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_333475674 extends BMethodResult<HealthCheckInfos> {
}
