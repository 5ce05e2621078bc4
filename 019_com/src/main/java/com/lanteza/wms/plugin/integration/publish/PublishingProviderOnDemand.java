package com.lanteza.wms.plugin.integration.publish;

/**
 * The on-demand publishing integration; the stored-file publisher (PublishingProviderMediaReader)
 * logs under its name.
 */
public class PublishingProviderOnDemand
{
}
